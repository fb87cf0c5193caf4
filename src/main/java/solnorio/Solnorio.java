/*
 * Main window for Gershgorin discs of a 2×2 to 4×4 matrix: the user picks an order, types entries
 * into StelselPanel and presses the draw button. tekenen reads the entries into a and repaints the
 * Figuur canvas, whose paint calls wortels to form the characteristic polynomial and solve it with
 * Vergelijking. Changing the order clears start so no stale matrix is drawn. The Interval menu
 * opens a FunctieFrame; wijzigen replaces the plot bounds and repaints, and bewaren keeps their
 * text. The order and plot bounds are public fields that Figuur reads on every paint.
 */
package solnorio;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.event.WindowEvent;

public class Solnorio extends Frame {
	/**
	 * Matrix order from 2 to 4; it sizes a, the loops in lezen and wortels, and the disc and root
	 * loops in Figuur.
	 */
	public int orde=2;
	/**
	 * Plot bounds read by Figuur on each paint; a y-range of 0 to 0 makes Figuur derive one from
	 * the x-range.
	 */
	public double startx=-10;
	public double endx=10;
	public double starty=-3;
	public double endy=3;
	/**
	 * Filled by lezen at the current order and null before the first draw, which is why start
	 * gates its use.
	 */
	public double a[][];
	/**
	 * Text forms of the four bounds, matching their starting values and replaced through bewaren.
	 */
	String str1 = new String("-10.0");
	String str2 = new String("10.0");
	String str3 = new String("-3.0");
	String str4 = new String("3.0");
	FunctieFrame functieFrame;
	StelselPanel stelselPanel;
	Figuur figuur;
	Tekst tekst;
	Button button;
	/**
	 * Set by tekenen and cleared on an order change; Figuur draws discs and roots only while it is
	 * true.
	 */
	boolean start=false;
	/**
	 * sluiten closes the window only while this is true.
	 */
	boolean sluiten = true;
	Menu menu1;
	Menu menu2;
	MenuItem menuItem1;
	MenuItem menuItem2;
	MenuBar menuBar;
	/**
	 * One colour per root, filled at the end of the constructor; four entries cover order 4.
	 */
	Color kleur[];
	Choice choice;
	public static void main(String arg[]){
		Solnorio g = new Solnorio();
		g.setVisible(true);
	}
	public Solnorio(){
		// Lets processWindowEvent receive window events without a registered listener, so closing
		// the window reaches sluiten.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		Panel panel = new Panel();
		panel.setLayout(new GridBagLayout());
		Panel panel2 = new Panel();
		panel2.setLayout(new GridBagLayout());
		choice = new Choice();
		choice.addItem("2");
		choice.addItem("3");
		choice.addItem("4");
		choice.addItemListener(new Listener(this));
		Label label = new Label("Orde");
		button = new Button ("  Tekenen  ");
		button.addActionListener(new ButAction(this,1));
		
		stelselPanel= new StelselPanel(this);
		
		panel.add(label,new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                         new Insets(0,0,0,0),0,0));
		panel.add(choice,new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                         new Insets(0,0,0,0),0,0));
		panel.add(button,new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                         new Insets(50,0,0,0),0,0));
		// Null layout: panel and stelselPanel are placed by the explicit sizes and locations
		// below.
		panel2.setLayout(null);
		panel.setSize(200,120);
		panel.setLocation(5,5);
		panel.setBackground(Color.lightGray);
		panel2.add(panel);
		// Sized for the starting order of 2, giving 160 by 60 pixels.
		stelselPanel.setSize(80*orde,30*orde);
		stelselPanel.setLocation(200,5);
		stelselPanel.setBackground(Color.lightGray);
		panel2.add(stelselPanel);
		panel2.setSize(500,125);
		
		figuur = new Figuur(this);
		tekst=new Tekst(this);
		
		setLayout(new BorderLayout());
		add("North",panel2);
		add("Center",figuur);
		add("South",tekst);
		menu1 = new Menu("Venster");
		menu2 =new Menu("Wijzigen");
		menuItem1= new MenuItem("Sluiten");
		menuItem1.addActionListener(new ButAction(this, 0));
		menu1.add(menuItem1);
		menuItem2= new MenuItem("Interval");
		menuItem2.addActionListener(new ButAction(this, 2));
		menu2.add(menuItem2);
		menuBar = new MenuBar();
		menuBar.add(menu1);
		menuBar.add(menu2);
		setMenuBar(menuBar);
		
		setLocation(0,0);
		setBackground(Color.lightGray);
		setTitle("Gershgorin cirkels");
		setSize(540,480);
		kleur=new Color[4];
		kleur[0]=Color.red;
		kleur[1]=new Color(255,131,6);
		kleur[2]=Color.magenta;
		kleur[3]=new Color(5,145,35);
	}
	public void sluiten(){
  		if (sluiten){
			setVisible(false);
			dispose();
		}
	}
	public void veranderen_orde() {
		// The choice items are 2, 3 and 4, so index 0 maps to order 2.
		int new_orde=choice.getSelectedIndex()+2;
		if (orde!=new_orde){
			button.setLabel("  Tekenen  ");
			orde=new_orde;
			stelselPanel.tekenen();
			// Clearing start stops Figuur from reading a, which still has the old order's size and
			// would be indexed past its end under a larger order.
			start=false;
			tekst.tekenen=false;
			tekst.repaint();
			figuur.repaint();
		}
	}
	// coefficients of the characteristic polynomial, lowest degree first
	public Complex[] wortels(){
		// b holds the orde+1 coefficients of det(λI − A), with the leading 1 last; for
		// [[2,1],[1,2]] the order-2 branch gives b = {3, −4, 1}, that is λ² − 4λ + 3 with roots 1
		// and 3.
		double b[]=new double[orde+1];
		if (orde==2){
			b[0]=a[0][0]*a[1][1]-a[0][1]*a[1][0];
			b[1]=-1*(a[0][0]+a[1][1]);
			b[2]=1;
		}
		if (orde==3){
			double a1=a[0][0];
			double a2=a[0][1];
			double a3=a[0][2];
			double a4=a[1][0];
			double a5=a[1][1];
			double a6=a[1][2];
			double a7=a[2][0];
			double a8=a[2][1];
			double a9=a[2][2];
			// For odd order the constant term is minus the determinant, and b[1] is the sum of the
			// 2×2 principal minors.
			b[0]=-a1*a5*a9+a1*a6*a8+a4*a2*a9-a4*a3*a8-a7*a2*a6+a7*a3*a5;
			b[1]=a1*a5+a5*a9+a1*a9-a6*a8-a4*a2-a7*a3;
			b[2]=-1*(a5+a1+a9);
			b[3]=1;
		}
		if (orde==4){
			double a1=a[0][0];
			double a2=a[0][1];
			double a3=a[0][2];
			double a4=a[0][3];
			double a5=a[1][0];
			double a6=a[1][1];
			double a7=a[1][2];
			double a8=a[1][3];
			double a9=a[2][0];
			double a10=a[2][1];
			double a11=a[2][2];
			double a12=a[2][3];
			double a13=a[3][0];
			double a14=a[3][1];
			double a15=a[3][2];
			double a16=a[3][3];
			
			// For order 4 the constant term is the determinant itself, and b[1] is minus the sum
			// of the 3×3 principal minors.
			b[0]= a1*a6*a11*a16 - a13*a2*a7*a12 + a13*a6*a3*a12 + a1*a14*a7*a12 + a9*a14*a3*a8 
					+ a9*a6*a4*a15 - a13*a6*a4*a11 + a1*a10*a8*a15 - a9*a14*a4*a7 - a1*a10*a7*a16 
					-a13*a10*a3*a8 - a1*a6*a12*a15 - a5*a10*a4*a15 + a5*a2*a12*a15 + a5*a14*a4*a11
					-a9*a2*a8*a15 + a9*a2*a7*a16 - a5*a14*a3*a12 - a1*a14*a8*a11 - a5*a2*a11*a16
					+a13*a10*a4*a7 - a9*a6*a3*a16 + a13*a2*a8*a11 + a5*a10*a3*a16;
			b[1]= -a1*a6*a11 -a1*a6*a16-a1*a11*a16+a1*a12*a15+a1*a10*a7+a1*a14*a8
					-a6*a11*a16 + a6*a12*a15 + a10*a7*a16-a10*a8*a15-a14*a7*a12 +a14*a8*a11
					+ a5*a2*a11+a5*a2*a16-a5*a10*a3 -a5*a14*a4-a9*a2*a7+a9*a6*a3 +a9*a3*a16
					-a9*a4*a15-a13*a2*a8+a13*a6*a4-a13*a3*a12 +a13*a4*a11;
			b[2]= a6*a16+a1*a16+a11*a16 -a12*a15 -a9*a3 +a6*a11 -a5*a2 -a13*a4+a1*a11
					+a1*a6-a14*a8-a10*a7;
			b[3]= -1*(a1+a6+a11+a16);
			b[4]= 1;
		}
		Vergelijking v= new Vergelijking(b,orde);
		return v.oplossing();
	}
	public void tekenen(){
		start=true;
		// lezen fills a before the repaint, because paint reads a and calls wortels.
		lezen();
		figuur.repaint();
		button.setLabel("Hertekenen");
	}
	public void lezen(){
		// Reallocated at the current order on every draw; blank fields count as 0, and other text
		// is parsed and evaluated with doFun(0.0).
		a=new double[orde][orde];
		for (int i=0;i<orde;i++){
			for (int j=0;j<orde;j++){
			String hulp = (stelselPanel.a[i][j].getText()).trim();
				if (!hulp.equals("")){
					Parser p= new Parser(hulp);
					a[i][j]=p.doFun(0.0);
				}
				else a[i][j]=0.0;
			}
		}
	}
	public void openen(){
    	// Both menus are disabled while the interval window is open.
    	menu1.setEnabled(false);
    	menu2.setEnabled(false);
		functieFrame = new FunctieFrame(this);
		functieFrame.setVisible(true);
	}
	public void bewaren(String str1In, String str2In, String str3In, String str4In){
		str1=str1In;
		str2=str2In;
		str3=str3In;
		str4=str4In;
	}
	/**
	 * Replaces the plot bounds and repaints at once; Figuur reads the new values on that paint.
	 */
	public void wijzigen(double startxIn, double endxIn, double startyIn, double endyIn){
		startx=startxIn;
		endx=endxIn;
		starty=startyIn;
		endy=endyIn;
		figuur.repaint();
	}
	protected void processWindowEvent(WindowEvent e) {
		// The superclass handles the event first; closing then goes through sluiten, so its flag
		// decides whether the window is disposed.
		super.processWindowEvent(e);
		if(e.getID() == WindowEvent.WINDOW_CLOSING) {
			sluiten();
		}
	}    
}
