/*
 * Finds all roots of a real polynomial of degree 1 to 4 once, at construction, and keeps them as
 * Complex values that oplossing hands back. Coefficients come lowest power first: index i holds
 * the coefficient of x^i. Degrees 1 and 2 use closed formulas. Degree 3 shifts to a reduced cubic
 * t³+pt+q and shifts the roots back. Degree 4 solves a helper cubic and then two quadratics, each
 * through a new Vergelijking.
 */
package solnorio;

/* Calculates the roots of polynomial equations of degree 1 to 4.
 */

public class Vergelijking {
  private int orde = 0;
  /**
   * Copy of the first orde+1 input coefficients, indexed by power.
   */
  private double[] veelterm;
  private Complex[] wortels;

  // -----

  public Vergelijking(double[] veeltermIn, int ordeIn) {

    orde      = ordeIn;
    veelterm  = new double[orde+1];
    for (int i = 0; i <= orde; i++) {
      // veeltermIn must hold at least orde+1 values or this throws.
      veelterm[i] = veeltermIn[i];
    }
    bepaal_wortels();
  }

  // -----

  private void bepaal_wortels() {
    // One slot per root; for a degree outside 1 to 4 no case matches and every slot stays null.
    wortels = new Complex[orde];
    switch(orde) {
      case 1: graad_1();
      break;
      case 2: graad_2();
      break;
      case 3: graad_3();
      break;
      case 4: graad_4();
      break;
    }
  }

  public void graad_1() {
    // For 2+4x this gives -2/4 = -0.5.
    wortels[0]  = new Complex(-1.0*veelterm[0]/veelterm[1], 0.0);
  }

  public void graad_2() {
    double D1,hulp,hulp2;


    // Discriminant b²-4ac; the three cases below compare it exactly with 0.0.
    D1 = veelterm[1]*veelterm[1] -4.0*(veelterm[0]*veelterm[2]);

    if (D1 == 0.0 ) {
      wortels[0] = new Complex(-1.0*veelterm[1]/(2.0*veelterm[2]),0.0);
      wortels[1] = new Complex(wortels[0]);
    }

    if (D1 > 0.0 ) {
      hulp = Math.sqrt(D1);
      wortels[0] = new Complex((-1.0*veelterm[1] +hulp)/(2.0*veelterm[2]),0.0);
      wortels[1] = new Complex((-1.0*veelterm[1] -hulp)/(2.0*veelterm[2]),0.0);
    }

    if (D1 < 0.0 ) {
      hulp = Math.sqrt(-1.0*D1);
      hulp2 = 0.0;
      // The real part stays 0.0 when the linear coefficient is zero.
      if (veelterm[1] != 0.0) hulp2 = -1.0*veelterm[1]/(2.0*veelterm[2]);
      wortels[0] = new Complex(hulp2,hulp/(2.0*veelterm[2]));
      wortels[1] = new Complex(hulp2,-1.0*hulp/(2.0*veelterm[2]));
    }
  }

  public void graad_3() {
    double[] x = new double[orde+1];
    double b1,b2,b3,p,q,hulp = 0.0;
    Complex c;

    for (int i = 0; i <= orde; i++) x[i] = veelterm[i];

    // Divides by the leading coefficient so the cubic starts with x³.
    if ((x[3] != 1.0) && (x[3] != 0.0))
      for (int i = 0; i <= orde; i++) x[i] = x[i]/x[3];

    b1 = x[2];
    b2 = x[1];
    b3 = x[0];

    // Putting x = t - b1/3 gives t³+pt+q; for x³-6x²+11x-6, p = (33-36)/3 = -1 and q = -16+22-6 =
    // 0.
    p = (3.0*b2-b1*b1)/3.0;
    q = 2.0*b1*b1*b1/27.0 - b1*b2/3.0+b3;

    if ((q == 0.0)&&(p == 0.0)) {
      wortels[0] = new Complex(0.0, 0.0);
      wortels[1] = new Complex(0.0, 0.0);
      wortels[2] = new Complex(0.0, 0.0);
    }

    if ((p == 0.0)&&(q != 0.0)) {
      if (q > 0.0)
        hulp   = -1.0*Math.pow(q,1.0/3.0);
      else
        hulp   = Math.pow(-1.0*q,1.0/3.0);

      wortels[0] = new Complex(hulp,0.0);
      hulp = 0.5*wortels[0].r;
      wortels[1] = new Complex(-1.0*hulp,hulp*Math.sqrt(3.0));
      wortels[2] = new Complex(-1.0*hulp,-1.0*hulp*Math.sqrt(3.0));
    }

    // With q = 0 the roots are 0 and ±√(-p), so the example gives 0, 1 and -1.
    if ((q == 0.0)&&(p != 0.0)) {
      wortels[0] = new Complex(0.0,0.0);
      hulp       = Math.pow(Math.abs(p),0.5);
      if (p < 0.0) {
        wortels[1] = new Complex(hulp,0.0);
        wortels[2] = new Complex(-1.0*hulp,0.0);
      }
      else {
        wortels[1] = new Complex(0.0,hulp);
        wortels[2] = new Complex(0.0,-1.0*hulp);
      }
    }

    if (( q != 0.0) && ( p != 0.0)) {
      // Sign of (q/2)²+(p/3)³ picks the method: below zero the trigonometric form gives three real
      // roots, above zero the cube-root form is used.
      hulp       = Math.pow(q/2.0,2.0)+Math.pow(p/3.0,3.0);
      if (hulp == 0.0) {
        wortels[0] = new Complex(3.0*q/p,0.0);
        wortels[1] = new Complex(-3.0*q/(2.0*p),0.0);
        wortels[2] = new Complex(wortels[1].r,0.0);
      }
      if (hulp < 0.0) {
        double hulp2 = -1.0*q/2.0*Math.sqrt(-1.0*Math.pow(3.0/p,3.0));
        double hulp3 = 2.0*Math.sqrt(-1.0*p/3.0);
        hulp2  = Math.acos(hulp2);
        wortels[0] = new Complex(hulp3*Math.cos((hulp2+2.0*Math.PI)/3.0),0.0);
        wortels[1] = new Complex(hulp3*Math.cos((hulp2+4.0*Math.PI)/3.0),0.0);
        wortels[2] = new Complex(hulp3*Math.cos((hulp2+6.0*Math.PI)/3.0),0.0);
      }
      if (hulp > 0.0) {
        double hulp2 =  -1.0*p/3.0;
        double alpha = -1.0*q/2.0 + Math.sqrt(hulp);
        c = new Complex(hulp2,0.0);
        Complex a1 = new Complex(0.0,0.0);
        if (alpha > 0.0) a1 = new Complex(Math.pow(alpha,1.0/3.0),0.0);
        if (alpha < 0.0) a1 = new Complex(-1.0*Math.pow(-1.0*alpha,1.0/3.0),0.0);
        Complex a2 = new Complex(-0.5*a1.r,0.5*Math.sqrt(3.0)*a1.r);
        Complex a3 = new Complex(-0.5*a1.r,-0.5*Math.sqrt(3.0)*a1.r);
        wortels[0]  = a1.plus(a1.op(c));
        wortels[1]  = a2.plus(a2.op(c));
        wortels[2]  = a3.plus(a3.op(c));
      }
    }

    // Shifts back by -b1/3 for every branch; the example's 0, 1 and -1 become 2, 3 and 1.
    c = new Complex(-1.0*b1/3.0,0.0);
    wortels[0]  = wortels[0].plus(c);
    wortels[1]  = wortels[1].plus(c);
    wortels[2]  = wortels[2].plus(c);

  }




  public void graad_4() {
    double[] x = new double[orde+1];
    double q,r,s,k,l,m=0.0,z=0.0,hulp=0.0;
    double[] a;
    Vergelijking v;
    Complex b[];

    for (int i = 0; i <= orde; i++) x[i] = veelterm[i];

    if ((x[4] != 1.0) && (x[4] != 0.0))
      for (int i = 0; i <= orde; i++) x[i] = x[i]/x[4];


    // Putting x = y - x[3]/4 gives the reduced quartic y⁴+qy²+ry+s.
    q = x[2] - 3.0*x[3]*x[3]/8.0;
    r = x[1] - x[3]*x[2]/2.0 +Math.pow(x[3],3.0)/8.0;
    s = x[0] - x[3]*x[1]/4.0 +x[3]*x[3]*x[2]/16.0 - 3.0*Math.pow(x[3],4.0)/256.0;

    // resolvent cubic of the depressed quartic
    a = new double [orde];
    a[3] = 1.0;
    a[2] = q/2.0;
    a[1] = (q*q-4.0*s)/16.0;
    a[0] = -1.0*r*r/64.0;

    // Solves the helper cubic; the first real positive root becomes z, and if there is none z
    // stays 0.
    v = new Vergelijking(a,orde-1);
    b = v.oplossing();

    for (int i = 0; i < orde-1; i++) {
      if ((b[i].i == 0.0) && (b[i].r > 0.0)) {
        z = b[i].r;
        break;
      }
    }
    k = Math.sqrt(z);
    // A z below 1e-16 counts as zero, so k is 0.
    if (z < Math.pow(10.0,-16.0)) k = 0.0;

    // When s is nonzero, m is one root of u²-(q+4z)u+s and l = s/m, so l·m = s.
    if (s != 0.0) {
      a = new double[orde-1];
      a[0] = s;
      a[1] = -1.0*(q +4.0*z);
      a[2] = 1.0;
      v = new Vergelijking(a,orde -2);
      b = v.oplossing();
      m = b[0].r;
      l = s/m;
    }
    else {
      l = 0.0;
      m = 4.0*z + q;
    }
    // Swaps l and m when r·(l-m) is negative.
    if (r*(l-m) < 0.0) { hulp = m; m = l; l = hulp; }

    a = new double[orde-1];
    a[0] = m;
    a[1] = 2.0*k;
    a[2] = 1.0;
    // Roots of y²+2ky+m.
    v = new Vergelijking(a,orde -2);
    b = v.oplossing();
    wortels[0] = new Complex(b[0]);
    wortels[1] = new Complex(b[1]);

    a = new double[orde-1];
    a[0] = l;
    a[1] = -2.0*k;
    a[2] = 1.0;
    // Roots of y²-2ky+l.
    v = new Vergelijking(a,orde -2);
    b = v.oplossing();
    wortels[2] = new Complex(b[0]);
    wortels[3] = new Complex(b[1]);

    // Undoes the shift with x[3], the leading-normalized cubic coefficient.
    for (int i = 0; i < 4; i++)  wortels[i].r =  wortels[i].r - x[3]/4.0;


  }

  // -----

  public Complex[] oplossing() {
    // Returns the internal array itself, so changes made by callers reach this object.
    return wortels;
  }




}
