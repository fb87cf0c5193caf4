package solnorio;

import java.util.Vector;

/**
 * Parses an expression in x into functie nodes held in functies, node 0 being the root. Each node
 * is evaluated left to right, so precedence comes only from the parentheses arrange inserts.
 */
public class Parser{

public String  Expr;
 int iFunc;

Vector functies = new Vector(5,2);		// hoofdboom
int iEtat;                           // haakjesniveau na arrange


//-------------------- Constructors --------------------
	public Parser (String a)
	{
	iFunc = 0;
	arrange (a.toUpperCase());
	// A failed parse empties the tree, so doFun returns NaN.
	if (postfix (null) == -1)
		functies.removeAllElements();	// onleesbaar: geen boom
	}

/**
 * Terms are combined into r2 strictly left to right: "+2*3+4" gives ((0+2)*3)+4 = 10. cI is
 * applied last; '=' matches no case and leaves the total as it is.
 */
private double cFunc(double x, int F)
	{
	double r;
	double zf,r2;
	int k,n,boom;
	functie fu;

	fu = (functie) functies.elementAt(F);

	r2=0.0; r=0.0;
	n= fu.iCur;
	for (k=0;k<=n;k++)
		{
		switch (fu.cT[k])
			{
			case 'F' :
				boom = (int) fu.iV[k];
				r=cFunc(x,boom);
				if (Double.isNaN(r))
					return Double.NaN;
				break;

			case 'P' :
				r=x;
				if (fu.iV[k] == 1) r=Math.PI;
				if (fu.iV[k] == 2) r=Math.E;
				break;

			case 'V' :
				r=fu.iV[k];
				break;
				}

		switch (fu.cF[k])
			{
			case 'E' :
			case '+' :
				r2+=r;
				break;

			case '-' :
				r2-=r;
				break;

			case '*' :
				r2*=r;
				break;

			case '/' :
				// Division by exactly zero yields NaN, not Infinity, and ends the whole evaluation
				// through the NaN check on subtrees.
				if (r==0.0)
					return Double.NaN;
				r2/=r;
				break;

			case '^' :
				r2=Math.pow(r2,r);
				break;
			}
		}
	switch (fu.cI)
		{
		case 'S' :
			r2=Math.sin(r2);
			break;

		case 'C' :
			r2=Math.cos(r2);
			break;

		case 'T' :
			r2=Math.tan(r2);
			break;

		case 'g' :
			r2=1./Math.tan(r2);
			break;

		case 'R' :
			r2=Math.sqrt(r2);
			break;

		case 'L' :
			r2=Math.log(r2);
			break;

		case 'E' :
			r2=Math.exp(r2);
			break;

		case 'H' :
			r2=(Math.exp(r2)-Math.exp(-1*r2))/2.0;
			break;

		case 'I' :
			r2=(Math.exp(r2)+Math.exp(-1*r2))/2.0;
			break;

		case 'J' :
			zf=Math.exp(2.0*r2);
			r2=(zf-1)/(zf+1);
			break;

		case 'A' :
			r2=Math.abs(r2);
			break;

		case 'B' :
			r2=Math.round(r2);
			break;

		case '-' :
			r2=0.0-r2;
			break;

		case 's' :
			r2=Math.asin(r2);
			break;

		case 'c' :
			r2=Math.acos(r2);
			break;

		case 't' :
			r2=Math.atan(r2);
			break;
		}
	return r2;
	}

/**
 * Builds a node from a, or from Expr when a is null, and returns its index, or -1 on any failure.
 * The index is taken and the node added before recursing, so indices match positions in functies.
 */
public int postfix(String a)
	{
	int iopw,begin,e;
	char cop;
	functie fu;

	if (a==null)
		a = new String(Expr);

	iopw=iFunc++;
	begin=0;
	e=0;
	e=a.length();

	String k = new String(a);
	fu = new functie(0);

	if (!isNumber(k.charAt(0)))
		{
		if (k.charAt(0) == '.') k="0"+k;
		fu.cI = evalFunc(k,0);
		if (fu.cI == 'Z')
			return -1;

		// begin skips the name and its '(': 4 for "SIN(", 3 for "LN(".
		switch(fu.cI)
			{
			case 'A' :
			case 'C' :
			case 'E' :
			case 'S' :
			case 'T' :
				begin=4;
				break;

			case 'B':
			case 'g':
				begin=6;
				break;

			case 'R' :
			case 'H' :
			case 'I' :
			case 'J' :
			case 'c' :
			case 's' :
			case 't' :
				begin=5;
				break;

			case 'L' :
				begin=3;
				break;

			case '+':
			case '-':
				fu.cI = '=';
				begin=0;
				break;
			}
		}

	functies.addElement(fu);

	int pr,rtav,hulp,niveau;
	double wg;
	String ktav,kt;
	double wr;
	cop='E';
	pr=begin;
	while (pr < e)
		{
		if (!isNumber(k.charAt(pr)))
			{
			cop = evalFunc(k,pr);
			if (cop == 'Z')
				return -1;

			if (cop == '+' ||
				cop == '-' ||
				cop == '*' ||
				cop == '/' ||
				cop == '^')
				pr++;

			boolean rekenk=false;
			if (k.charAt(pr) == 'S')rekenk=true;
			if (k.charAt(pr) == 'C')rekenk=true;
			if (k.charAt(pr) == 'T')rekenk=true;
			if (k.charAt(pr) == 'g')rekenk=true;
			if (k.charAt(pr) == 'A')rekenk=true;
			if (k.charAt(pr) == 'R')rekenk=true;
			if (k.charAt(pr) == 'L')rekenk=true;
			if (k.charAt(pr) == 'E')rekenk=true;
			if (k.charAt(pr) == 'I')rekenk=true;
			if (k.charAt(pr) == 'J')rekenk=true;
			if (k.charAt(pr) == 'H')rekenk=true;
			if (k.charAt(pr) == '(')rekenk=true;

			if (!rekenk)
				continue;

			// bijbehorend sluitend haakje zoeken
			rtav=-1;
			hulp = pr;
			niveau = 0;
			do
				{
				switch (k.charAt(hulp))
					{
					case '(' :
						niveau++;
						break;

					case ')' :
						niveau--;
						rtav=hulp;
						break;
					}
				}
			while ((niveau != 0 || rtav <= 0) && ++hulp < e);
			if (rtav == -1)
				return -1;

			///////// TERZIJDE HULPBOOM !!!
			ktav = new String(k.substring(pr,rtav));

			// The subtree text stops before its ')', which pr then skips, since evalFunc rejects
			// ')'.
			wg = postfix(ktav);
			if (wg==-1)
				return -1;

			fu.add('F',wg,cop);
			pr = rtav+1;
			continue;
			}

		if (k.charAt(pr) == 'X')
			{
			fu.add('P',0.0,cop);
			pr++;
			continue;
			}

		if (k.charAt(pr) == '$')
			{
			pr++;
			if (pr >= e) return -1;
			switch (k.charAt(pr))
				{
				case 'P' :
					wr = 1.0;
					pr++;
					break;

				case 'E' :
					wr = 2.0;
					break;

				default :
					return -1;
				}
			fu.add('P',wr,cop);
			pr++;
			continue;
			}

		kt = new String("");

		do
			{
			kt = kt+k.charAt(pr++);
			if (pr>=e) break;
			}
		while (isNumber(k.charAt(pr)));

		// parseDouble throws NumberFormatException on a malformed run; that is not turned into -1.
		wr = Double.parseDouble(kt);
		fu.add('V',wr,cop);
		}

	functies.setElementAt(fu,iopw);
	return iopw;
	}

public double doFun(double x)
	{
	if (functies.isEmpty())
		return Double.NaN;
	return cFunc(x,0);
	}

public boolean isNumber (char c)
	{
	if (c>='0' && c<='9')
		return true;
	if (c=='X')
		return true;
	if (c=='$')
		return true;
	if (c=='.')
		return true;
	return false;
	}

 //               ---------- ARRANGEER as ----------

void arrange (String as)
	{
	// Drops spaces, stores ',' as '.', adds '+' before a function name after '(' and a leading
	// sign, and lets nextOpe bracket products: "2+3*4" becomes "+2+(3*4)".
	int ell,g,etat;

	ell = as.length();
	String hoe = "";
	String TMP = new String("");

	etat=0;
	char t=' ';
	for (g=0;g<ell;g++)
		{
		switch (as.charAt(g))
			{
			case '(' :
				etat++;
				break;

			case ')' :
				etat--;
				break;
			}

		if (as.charAt(g) == ' ')
			continue;
		else
			{
			// na '(' een '+' invoegen voor een functienaam
			if (t=='(' && as.charAt(g)!='+' && as.charAt(g)!='-' && !isNumber(as.charAt(g))) hoe = hoe+'+';

			else if (g>1 && (t=='+'||t=='-'||t=='*'||t=='/') && (isNumber(as.charAt(g)) || as.charAt(g)=='('))
				{
				// operand na een operator zo nodig tussen haakjes zetten
				TMP = nextOpe(as,g);
				if (TMP != null)
					{
					as = new String(TMP);
					ell = as.length();
					}
				}

			t = as.charAt(g);
			if (as.charAt(g)==',') t='.';
			hoe=hoe+t;
			}
		}

	// An empty or all-space input throws here, as hoe has no first character.
	if (hoe.charAt(0) != '+' && hoe.charAt(0) != '-')
		hoe = "+"+hoe;

	Expr = hoe.toUpperCase();
	iEtat = etat;
	}

/**
 * Returns 'Z' for ')', for '*', '/' or '^' at position 0, and for a name not listed before the
 * next '('; '(' counts as '+'.
 */
private char evalFunc (String k1, int p)
	{
	char f = 'Z';
	int hulp;
	String k2 = "";

	switch (k1.charAt(p))
		{
		case '+' : case '(' :
			f='+';
			break;

		case ')' :
			break;

		case '-' :
			f='-';
			break;

		case '/' : case '*' : case '^' :
			if (p==0)
				{
				f='Z';
				break;
				}
			f=k1.charAt(p);
			break;

		default :
			hulp = k1.indexOf('(',p);
			if (hulp > -1)
				k2 = new String(k1.substring(p,hulp));

			if (k2.equals("SQRT"))
				f='R';
			else if (k2.equals("SIN"))
				f='S';
			else if (k2.equals("COS"))
				f='C';
			else if (k2.equals("TAN"))
				f='T';
			else if (k2.equals("COTAN"))
				f='g';
			else if (k2.equals("TANH"))
				f='J';
			else if (k2.equals("SINH"))
				f='H';
			else if (k2.equals("COSH"))
				f='I';

			else if (k2.equals("ABS"))
				f='A';
			else if (k2.equals("ATAN"))
				f='t';
			else if (k2.equals("ASIN"))
				f='s';
			else if (k2.equals("ACOS"))
				f='c';
			else if (k2.equals("EXP"))
				f='E';
			else if (k2.equals("LN"))
				f='L';
			else if (k2.equals("ROUND"))
				f='B';

			break;
		}

	return f;
	}

/**
 * Returns as with the operand at k and its following * / ^ run bracketed, or null when nothing
 * needs bracketing.
 */
public String nextOpe (String as, int k)
	{
	String TMP=new String("");
	int k2,j,hulp2,haak;
	haak=0;

	char f=' ';
	k2 = as.length();
	j=0;
	int rtav = 0;           // 0: geen operator, 1: operator gevonden, >1: eindpositie
	int niv = 0;            // haakniveau

	if (as.charAt(k)=='(')
		haak=1;
	for (hulp2=j;hulp2<k2;hulp2++)
		{
		if (hulp2 < k)
			{
			TMP=TMP+as.charAt(hulp2);
			continue;
			}

		if (rtav==0)
			{
			if (haak==0)
				{
				// A ')', '+' or '-' ends the operand unbracketed; so does '*' or '/' after a '/',
				// keeping a division chain left to right.
				if (as.charAt(hulp2)==')')
					break;
				else if (as.charAt(hulp2)=='+')
					break;
				else if (as.charAt(hulp2)=='-')
					break;
				else if ((as.charAt(hulp2)=='*' || as.charAt(hulp2)=='/') && as.substring(0,k).trim().endsWith("/"))
					break;
				else if (as.charAt(hulp2)=='*')
					{
					rtav = 1;
					f = as.charAt(hulp2);
					}
				else if (as.charAt(hulp2)=='/')
					{
					rtav = 1;
					f = as.charAt(hulp2);
					}
				else if (as.charAt(hulp2)=='^')
					{
					rtav = 1;
					f = as.charAt(hulp2);
					}
				continue;
				}
			if (as.charAt(hulp2)=='(' && hulp2 >k)
				{
				haak++;
				}
			if (as.charAt(hulp2)==')')
				{
				haak--;
				}
			}

		// einde van de operand op haakniveau 0
		if (niv <= 0)
			{
			if (as.charAt(hulp2)=='+')
				{
				rtav = hulp2;
				break;
				}
			else if (as.charAt(hulp2)=='-')
				{
				rtav = hulp2;
				break;
				}
			else if (as.charAt(hulp2)=='*' && f=='^')
				{
				// Under '^' only the power is bracketed: "+3^2*4" becomes "+(3^2)*4".
				rtav = hulp2;
				break;
				}
			else if (as.charAt(hulp2)=='/' && f=='^')
				{
				rtav = hulp2;
				break;
				}
			else if (as.charAt(hulp2)==')')
				{
				rtav = hulp2;
				break;
				}
			}
		if (as.charAt(hulp2)=='(')
			niv++;
		if (as.charAt(hulp2)==')')
			niv--;
		}

	if (rtav == 1 && niv <= 0)
		rtav = hulp2;
	// operand tussen haakjes zetten
	if (rtav > 1)
		{
		hulp2 = k;
		TMP=TMP+'(';
		while (hulp2<k2)
			{
			TMP=TMP+as.charAt(hulp2);
			hulp2++;
			if (hulp2==rtav)
				TMP=TMP+')';
			}
		return TMP;
		}
	return null;
	}
	}
