package solnorio;

/**
 * Holds the terms of a function: for each term a kind, a value and an operator.
 */
class functie{

    /**
     * Index of the last stored term; -1 while empty.
     */
    public int iCur=-1;
    int iCurMax;
    public char cI='+';
    public char[] cT;
    public double[] iV;
    public char[] cF;

/**
 * Adds a term to the function.
 * 
 * @param Ct kind of term: V number, P x (or PI, E), F sub-function
 * @param iVa value of the term (for F the index of the sub-function)
 * @param cFa operator that joins the term: + - * / ^ (E for the first)
 * @return current index, or -1 when full
 */
public int add(char Ct,double iVa,char cFa)
{
  // iCur rises even when full, so every later add also returns -1.
  iCur++;
  if(iCur>=iCurMax)
  {
    return -1;
  }
  else
  {
    cT[iCur]=Ct;
    iV[iCur]=iVa;
    cF[iCur]=cFa;
    return iCur;
  }
}
functie(int InMax)
{
  // A size below 1 falls back to 50 terms.
  if(InMax<1)
  {
    InMax=50;
  }
  cT=new char[InMax];
  iV=new double[InMax];
  cF=new char[InMax];
  iCurMax=InMax;
}
}
