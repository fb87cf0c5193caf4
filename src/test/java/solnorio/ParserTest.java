package solnorio;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ParserTest {

	static double waarde(String tekst, double x) {
		return new Parser(tekst).doFun(x);
	}

	@Test
	void uitdrukkingenInX() {
		assertEquals(14.0, waarde("2+3*4", 0));
		assertEquals(-5.0, waarde("2 - 3 - 4", 0));
		assertEquals(18.0, waarde("2*3^2", 0));
		assertEquals(15.0, waarde("(2+3)*(4-1)", 0));
		// A comma is read as a decimal point, so "1,5" is 1.5.
		assertEquals(1.5, waarde("1,5", 0));
		assertEquals(7.0, waarde("2*x+1", 3));
		assertEquals(-3.0, waarde("-X", 3));
		assertEquals(2 * Math.PI, waarde("2*$PI", 0), 1e-12);
		assertEquals(Math.E, waarde("$E", 0), 1e-12);
		assertEquals(7.0, waarde("2*sqrt(9)+1", 0));
		assertEquals(1.0, waarde("sin($PI/2)", 0), 1e-12);
		assertEquals(1.0, waarde("cos(0)", 0));
		assertEquals(1.0, waarde("tan(atan(1))", 0), 1e-12);
		assertEquals(2.0, waarde("ln(exp(2))", 0), 1e-12);
		assertEquals(2.0, waarde("abs(-2)", 0));
		assertEquals(3.0, waarde("round(2.6)", 0));
		assertEquals(-6.0, waarde("2*(-3)", 0));
	}

	@Test
	void delenVanLinksNaarRechts() {
		// Division groups from the left: 8/2/2 is (8/2)/2 = 2, not 8/(2/2) = 8.
		assertEquals(2.0, waarde("8/2/2", 0));
		assertEquals(4.0, waarde("6/3*2", 0));
		assertEquals(0.0, waarde("2-8/2/2", 0));
		// Power binds tighter than division: 8/(2^2) = 2.
		assertEquals(2.0, waarde("8/2^2", 0));
		assertEquals(36.0, waarde("8/2*3^2", 0));
		assertEquals(0.5, waarde("x/2/3", 3));
	}

	@Test
	void delenDoorNulOfOnleesbaarGeeftNaN() {
		// Division by zero, an unclosed bracket and a constant without $ each yield NaN, not an
		// exception.
		assertTrue(Double.isNaN(waarde("1/(x-1)", 1)));
		assertTrue(Double.isNaN(waarde("2*(1+1", 0)));
		assertTrue(Double.isNaN(waarde("pi", 0)));
	}
}
