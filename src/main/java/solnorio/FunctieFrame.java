package solnorio;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.event.WindowEvent;

class FunctieFrame extends Frame {
	Solnorio g;
	Label lab2 = new Label("Interval x: van ");
	Label lab3 = new Label("Interval y: van ");
	Label lab4 = new Label("  tot");
	Label lab5 = new Label("  tot");
	TextField startx;
	TextField endx;
	TextField starty;
	TextField endy;
	Button but = new Button("Wijzigen");
	Menu menu;
	MenuItem menuItem;
	MenuBar menuBar;
	public FunctieFrame(Solnorio gIn){
		g=gIn;
		setSize(350,170);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		// Type 11 routes the button to parameters(), type 10 the menu item to sluiten().
		but.addActionListener(new ButAction(this,11));
		startx=new TextField(g.str1);
		endx=new TextField(g.str2);
		starty=new TextField(g.str3);
		endy=new TextField(g.str4);
		GridBagLayout grid = new GridBagLayout();
		setLayout(grid);
		add(lab2,new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(0,0,2,30),0,0));
		add(startx,new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(0,-30,2,0),0,0));
		add(lab4,new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(0,0,2,0),0,0));
		add(endx,new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(0,0,2,10),10,0));
		add(lab3,new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(0,0,2,30),0,0));
		add(starty,new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(0,-30,2,0),0,0));
		add(lab5,new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(0,0,2,0),0,0));
		add(endy,new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(0,0,2,10),0,0));
		add(but,new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(0,5,0,0),0,0));
		setBackground(Color.lightGray);
		setTitle("Interval wijzigen");
		menu = new Menu("Venster");
		menuItem= new MenuItem("sluiten");
		menuItem.addActionListener(new ButAction(this, 10));
		menu.add(menuItem);
		menuBar = new MenuBar();
		menuBar.add(menu);
		setMenuBar(menuBar);
	}
	public void parameters(){
		double startx2;
		// An empty field counts as 0; both y fields empty leaves 0..0, which makes Figuur derive
		// the y range from x.
		String hulp = (startx.getText()).trim();
		if (!hulp.equals("")){
			// Each "PI" becomes the value of Math.PI, with "*" inserted after a digit: "2PI"
			// becomes "2*3.141592653589793". The loop rescans until none remain.
			int pos = hulp.indexOf("PI");
			while (pos>-1){
				hulp=hulp.substring(0,pos)+(pos>0 && Character.isDigit(hulp.charAt(pos-1))?"*":"")+String.valueOf(Math.PI)
				+hulp.substring(pos+2);
				pos=hulp.indexOf("PI");
			}
			// The substituted text is evaluated through Parser with argument 0.0.
			Parser p= new Parser(hulp);
			startx2=p.doFun(0.0);
		}
		else startx2=0;
		double endx2;
		hulp = (endx.getText()).trim();
		if (!hulp.equals("")){
			int pos = hulp.indexOf("PI");
			while (pos>-1){
				hulp=hulp.substring(0,pos)+(pos>0 && Character.isDigit(hulp.charAt(pos-1))?"*":"")+String.valueOf(Math.PI)
				+hulp.substring(pos+2);
				pos=hulp.indexOf("PI");
			}
			Parser p= new Parser(hulp);
			endx2=p.doFun(0.0);
		}
		else endx2=0;
		double starty2;
		hulp = (starty.getText()).trim();
		if (!hulp.equals("")){
			int pos = hulp.indexOf("PI");
			while (pos>-1){
				hulp=hulp.substring(0,pos)+(pos>0 && Character.isDigit(hulp.charAt(pos-1))?"*":"")+String.valueOf(Math.PI)
				+hulp.substring(pos+2);
				pos=hulp.indexOf("PI");
			}
			Parser p= new Parser(hulp);
			starty2=p.doFun(0.0);
		}
		else starty2=0;
		double endy2;
		hulp = (endy.getText()).trim();
		if (!hulp.equals("")){
			int pos = hulp.indexOf("PI");
			while (pos>-1){
				hulp=hulp.substring(0,pos)+(pos>0 && Character.isDigit(hulp.charAt(pos-1))?"*":"")+String.valueOf(Math.PI)
				+hulp.substring(pos+2);
				pos=hulp.indexOf("PI");
			}
			Parser p= new Parser(hulp);
			endy2=p.doFun(0.0);
		}
		else endy2=0;
		
		// Stores the raw field texts, not the PI-substituted ones, so the next FunctieFrame shows
		// what was typed.
		g.bewaren(startx.getText(),endx.getText(),starty.getText(),endy.getText());
		g.wijzigen(startx2,endx2,starty2,endy2);
		sluiten();
	}
	protected void processWindowEvent(WindowEvent e) {
		super.processWindowEvent(e);
		if(e.getID() == WindowEvent.WINDOW_CLOSING) {
			sluiten();
		}
	}    
	/**
	 * Re-enables the menus openen() disabled and sets the flag Solnorio.sluiten() checks before
	 * closing.
	 */
	public void sluiten() {
		g.menu1.setEnabled(true);
		g.menu2.setEnabled(true);
  		g.sluiten=true;
  		setVisible(false);
		dispose();
	}
}
