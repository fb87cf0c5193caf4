/*
 * Immutable-style complex arithmetic: each operation returns a new value and leaves both operands
 * untouched.
 */
package solnorio;

public class Complex {
	public double r;
	public double i;
	public Complex(double rIn, double iIn){
		r=rIn;i=iIn;
	}
	public Complex(){
		r=0;i=0;
	}
	public Complex(Complex c){
		r=c.r;
		i=c.i;
	}
	public Complex maal(Complex c){
		Complex result= new Complex();
		result.r=(r*c.r-i*c.i);
		result.i=(r*c.i+i*c.r);
		return result;
	}
	public Complex plus(Complex c){
		Complex result=new Complex();
		result.r=(r+c.r);
		result.i=(i+c.i);
		return result;
	}
	/**
	 * Returns c divided by this; for this=(0,1) and c=(1,0) it gives (0,−1). A zero divisor yields
	 * NaN or infinite parts.
	 */
	public Complex op(Complex c){
		Complex result=new Complex();
		double hulp=(r*r+i*i);
		result.r=(r*c.r+i*c.i)/hulp;
		result.i=(c.i*r-i*c.r)/hulp;
		return result;
	}
}
