package solnorio;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.DebugGraphics;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SolnorioTest {

	/**
	 * Every frame is disposed after each test, because mainToontHetVenster scans all open frames
	 * and would otherwise see windows left by other tests.
	 */
	@AfterEach
	void opruimen() {
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	static Solnorio venster() {
		Solnorio g = new Solnorio();
		g.setVisible(true);
		return g;
	}

	static void klik(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, ""));
	}

	static void kies(MenuItem m) {
		m.dispatchEvent(new ActionEvent(m, ActionEvent.ACTION_PERFORMED, ""));
	}

	/**
	 * Values fill the matrix row by row: index i goes to row i / orde, column i % orde, so four
	 * values fill a 2x2 system.
	 */
	static void tekenen(Solnorio g, String... velden) {
		for (int i = 0; i < velden.length; i++)
			g.stelselPanel.a[i / g.orde][i % g.orde].setText(velden[i]);
		klik(g.button);
	}

	static BufferedImage figuur(Solnorio g) {
		BufferedImage beeld = new BufferedImage(g.figuur.getWidth(), g.figuur.getHeight(), BufferedImage.TYPE_INT_RGB);
		g.figuur.paint(beeld.getGraphics());
		return beeld;
	}

	// the readout below the figure, as Tekst draws it once Figuur has handed it the eigenvalues
	static List<String> uitlezing(Solnorio g) {
		figuur(g);
		List<String> labels = new ArrayList<>();
		Graphics beeld = new BufferedImage(500, 25, BufferedImage.TYPE_INT_RGB).getGraphics();
		// Overriding drawString records each label instead of drawing it.
		g.tekst.paint(new DebugGraphics(beeld) {
			@Override
			public void drawString(String s, int x, int y) {
				labels.add(s);
			}
		});
		return labels;
	}

	@Test
	void mainToontHetVenster() {
		Solnorio.main(new String[0]);
		boolean getoond = false;
		for (Frame f : Frame.getFrames())
			getoond |= f.isVisible() && f.getTitle().equals("Gershgorin cirkels");
		assertTrue(getoond);
	}

	@Test
	void tekenenToontCirkelsEigenwaardenEnUitlezing() {
		Solnorio g = venster();
		tekenen(g, "-3", "1", "0.5", "sqrt(4)");
		assertEquals("Hertekenen", g.button.getLabel());
		assertArrayEquals(new double[] {-3, 1}, g.a[0]);
		assertArrayEquals(new double[] {0.5, 2}, g.a[1]);

		BufferedImage beeld = figuur(g);
		PlotCoord pc = g.figuur.pc;
		// For [[-3, 1], [0.5, 2]] the trace is -1 and the determinant -6.5, so the eigenvalues are
		// -0.5 ± sqrt(6.75), about 2.098 and -3.098.
		double d = Math.sqrt(25.0 / 4 + 0.5);
		assertEquals(g.kleur[0].getRGB(), beeld.getRGB(pc.xcoord(-0.5 + d), pc.ycoord(0) - 2));
		assertEquals(g.kleur[1].getRGB(), beeld.getRGB(pc.xcoord(-0.5 - d), pc.ycoord(0) - 2));
		// the circle of the first row: centre -3, radius 1, its top at (-3, 1)
		boolean blauw = false;
		// A band of three pixels allows for rounding where the outline crosses x = -3.
		for (int dy = -1; dy <= 1; dy++)
			blauw |= beeld.getRGB(pc.xcoord(-3), pc.ycoord(1) + dy) == Color.blue.getRGB();
		assertTrue(blauw);

		assertEquals(List.of("(2.098,0.0)", "(-3.098,0.0)"), uitlezing(g));
		// The empty field counts as 0: trace 0 and determinant 1 give eigenvalues ±i.
		tekenen(g, "0", "-1", "1", "");
		assertEquals(List.of("(0.0,1.0)", "(0.0,-1.0)"), uitlezing(g));
	}

	@Test
	void ordeVierBouwtHetPaneelOpnieuw() {
		Solnorio g = venster();
		tekenen(g, "2", "1", "1", "2");
		g.choice.select(2);
		// Choice.select fires no item event, so the listener is triggered by hand.
		g.choice.dispatchEvent(new ItemEvent(g.choice, ItemEvent.ITEM_STATE_CHANGED, "4", ItemEvent.SELECTED));
		assertEquals(4, g.orde);
		assertEquals(4, g.stelselPanel.a.length);
		assertEquals(4, g.stelselPanel.a[3].length);
		assertFalse(g.start);
		assertFalse(g.tekst.tekenen);
		assertEquals("  Tekenen  ", g.button.getLabel());

		// Upper triangular, so the eigenvalues are the diagonal 1, -2, 3 and 5; real parts are
		// sorted because root order is not relied on.
		tekenen(g, "1", "2", "3", "4", "0", "-2", "5", "6", "0", "0", "3", "7", "0", "0", "0", "5");
		double[] re = Arrays.stream(g.wortels()).mapToDouble(c -> c.r).sorted().toArray();
		assertArrayEquals(new double[] {-2, 1, 3, 5}, re, 1e-9);
	}

	@Test
	void intervalWijzigen() {
		Solnorio g = venster();
		kies(g.menuItem2);
		FunctieFrame f = g.functieFrame;
		assertTrue(f.isVisible());
		assertFalse(g.menu1.isEnabled());
		assertFalse(g.menu2.isEnabled());
		assertEquals("-10.0", f.startx.getText());
		assertEquals("3.0", f.endy.getText());

		f.startx.setText("-PI");
		f.endx.setText("2PI");
		// Empty and blank bounds are read as 0.
		f.starty.setText("");
		f.endy.setText(" ");
		klik(f.but);
		assertEquals(-Math.PI, g.startx, 1e-12);
		assertEquals(2 * Math.PI, g.endx, 1e-12);
		assertEquals(0.0, g.starty);
		assertEquals(0.0, g.endy);
		assertEquals("-PI", g.str1);
		assertFalse(f.isDisplayable());
		assertTrue(g.menu1.isEnabled() && g.menu2.isEnabled());

		figuur(g);
		// With both y bounds 0, the y range is the x width 3π times height/width, split evenly
		// about 0.
		double hoogte = 3 * Math.PI * g.figuur.getHeight() / g.figuur.getWidth() / 2;
		assertEquals(-hoogte, g.figuur.miny, 1e-9);
		assertEquals(hoogte, g.figuur.maxy, 1e-9);

		kies(g.menuItem2);
		f = g.functieFrame;
		assertEquals("-PI", f.startx.getText());
		f.startx.setText("5");
		// Leaving through the menu closes the frame without applying the typed "5".
		kies(f.menuItem);
		assertFalse(f.isDisplayable());
		assertTrue(g.menu1.isEnabled() && g.menu2.isEnabled());
		assertEquals(-Math.PI, g.startx, 1e-12);
	}

	@Test
	void sluitenViaMenuEnVenster() {
		Solnorio g = venster();
		kies(g.menuItem1);
		assertFalse(g.isDisplayable());

		g = venster();
		g.dispatchEvent(new WindowEvent(g, WindowEvent.WINDOW_CLOSING));
		assertFalse(g.isDisplayable());
	}

	@Test
	void appletToontHetVenster() {
		SolnorioApplet applet = new SolnorioApplet();
		applet.init();
		assertFalse(applet.g.isVisible());
		applet.showFrame();
		assertTrue(applet.g.isVisible());
		assertEquals("Gershgorin cirkels", applet.g.getTitle());
	}
}
