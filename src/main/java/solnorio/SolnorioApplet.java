/*
 * Applet that builds the main window in init and shows it through showFrame.
 */
package solnorio;

import javax.swing.JApplet;

public class SolnorioApplet extends JApplet {

	Solnorio g;
    	
    public void init() {
        g = new Solnorio();
    }
    
    public void showFrame(){
   		g.setVisible(true);
    	}
}
