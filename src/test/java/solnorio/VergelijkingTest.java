/*
 * Checks that Vergelijking finds all roots, real and complex, of polynomials of degree one to
 * four, each written by its coefficients with the lowest degree first. The helper matches each
 * expected root within 1e-6 on both parts against a working copy of the returned roots.
 */
package solnorio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class VergelijkingTest {

	// veelterm: coefficients, lowest degree first; verwacht: pairs of real and imaginary part
	static void wortels(double[] veelterm, double... verwacht) {
		List<Complex> over = new ArrayList<>(Arrays.asList(new Vergelijking(veelterm, veelterm.length - 1).oplossing()));
		// The count is checked before matching, so an extra or missing root fails here.
		assertEquals(verwacht.length / 2, over.size());
		for (int i = 0; i < verwacht.length; i += 2) {
			double r = verwacht[i], im = verwacht[i + 1];
			boolean gevonden = false;
			for (int j = 0; j < over.size() && !gevonden; j++)
				if (Math.abs(over.get(j).r - r) < 1e-6 && Math.abs(over.get(j).i - im) < 1e-6) {
					// Each match is removed, so a double root must be returned twice.
					over.remove(j);
					gevonden = true;
				}
			assertTrue(gevonden, "wortel " + r + (im < 0 ? "" : "+") + im + "i ontbreekt");
		}
	}

	@Test
	void graadEenEnTwee() {
		wortels(new double[] {-2, 1}, 2, 0);
		wortels(new double[] {3, -4, 1}, 3, 0, 1, 0);
		wortels(new double[] {1, 0, 1}, 0, 1, 0, -1);
		// 1-2x+x^2 is (x-1)^2, which has the double root 1.
		wortels(new double[] {1, -2, 1}, 1, 0, 1, 0);
	}

	@Test
	void graadDrie() {
		double w = Math.sqrt(3);
		wortels(new double[] {-18, 24, -9, 1}, 3 + w, 0, 3, 0, 3 - w, 0);
		// -1+x-x^2+x^3 factors as (x-1)(x^2+1), which gives the roots 1, i and -i.
		wortels(new double[] {-1, 1, -1, 1}, 1, 0, 0, 1, 0, -1);
		wortels(new double[] {2, -3, 0, 1}, 1, 0, 1, 0, -2, 0);
	}

	@Test
	void graadVier() {
		// (x-1)(x+2)(x-3)(x-5): r > 0
		wortels(new double[] {-30, 31, 5, -7, 1}, 1, 0, -2, 0, 3, 0, 5, 0);
		// (x+1)(x-2)(x+3)(x+5): r < 0
		wortels(new double[] {-30, -31, 5, 7, 1}, -1, 0, 2, 0, -3, 0, -5, 0);
		// x(x-1)(x-2)(x-5): s = 0
		wortels(new double[] {0, -10, 17, -8, 1}, 0, 0, 1, 0, 2, 0, 5, 0);
		// (x^2-2x+2)(x-3)(x+2)
		wortels(new double[] {-12, 10, -2, -3, 1}, 1, 1, 1, -1, 3, 0, -2, 0);
	}
}
