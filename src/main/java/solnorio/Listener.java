/*
 * Forwards each change of the order choice to the main window's veranderen_orde.
 */
package solnorio;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Listener implements ItemListener {
	Solnorio g;
	public Listener(Solnorio gIn){
		g=gIn;
	}
	public void itemStateChanged(ItemEvent e) {
		g.veranderen_orde();
    }
    
}
