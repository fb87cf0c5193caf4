// Does the part of the browser's Java plug-in for SolnorioApplet, and no more:
// it creates the applet, calls init(), then showFrame() as the page's script does.
import solnorio.SolnorioApplet;

public class AppletHost {
	public static void main(String[] args) {
		SolnorioApplet applet = new SolnorioApplet();
		applet.init();
		applet.showFrame();
	}
}
