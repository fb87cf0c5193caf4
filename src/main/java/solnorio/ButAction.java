/*
 * Routes button and menu actions to a method on the owning frame, chosen by an integer code fixed
 * at construction.
 */
package solnorio;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButAction implements ActionListener {
	Solnorio g;
	FunctieFrame f;
	int type;
	public ButAction(Frame frame, int typeIn){
		type=typeIn;
		// Codes below 10 target the main window and the rest a FunctieFrame; unknown codes are
		// ignored.
		if(type<10)
			g=(Solnorio)frame;
		else
			f=(FunctieFrame)frame;
	}
	public void actionPerformed(ActionEvent e) {
		switch(type){
			case 0:g.sluiten();break;
			case 1:g.tekenen();break;
			case 2:g.openen();break;
			case 11:f.parameters();break;
			case 10:f.sluiten();break;
			default:break;
		}
	}

}
