/*
 * Draws a row of complex roots as "(real,imaginary)" labels in a short scientific notation.
 * wijzigen stores the roots, sets the drawing flag and asks for a repaint. Until it is first
 * called, paint draws nothing. Each label takes its colour from the Solnorio kleur array. The loop
 * runs to orde, so the roots array must hold at least that many entries.
 */
package solnorio;

import java.awt.Canvas;
import java.awt.Graphics;

  class Tekst extends Canvas
		{
		Solnorio solnorio;
		boolean tekenen;
		Complex[] wortels;

public Tekst(Solnorio solnorioIn)
	{
	solnorio = solnorioIn;
	tekenen = false;
	setSize(500,25);
	}

public void wijzigen (Complex[] wortelsIn)
	{
	tekenen = true;
	wortels = wortelsIn;
	repaint();
	}

@Override
public void paint(Graphics g)
	{
	if (tekenen)
	{
	String tek,label=new String();
	double hulp,hulp2;
	int i,teller;


	for (i=0;i<solnorio.orde;i++)
		{
		hulp=Math.abs(wortels[i].r);
  //     konverteer wortels naar nota scientifica
		hulp2=0.0;
		teller = 0;
		// Zero skips scaling, since the multiply loop would never end. For 0.0456 the value
		// becomes 4.56 with teller -2.
		if (hulp!=0.0)
			{
			while (hulp<1.0)
				{
				hulp=hulp*10.0;
				teller--;
				}
			while (hulp>=10.0)
				{
				hulp=hulp/10.0;
				teller++;
				}
			}
		// Truncates to three decimals rather than rounding: 4.5678 gives 4567, then 4.567.
		hulp2=(int)Math.floor(1000.0*hulp);
		hulp=hulp2/1000.0;
		// A zero exponent is left out, so the label reads "4.567", not "4.567E0".
		if (teller==0)
			tek=new String("");
		else
			tek=new String("E")+String.valueOf(teller);
		label="("+(wortels[i].r<0?"-":"")+String.valueOf(hulp)+tek+",";

		hulp=Math.abs(wortels[i].i);
		teller = 0;
		if (hulp!=0.0)
			{
			while (hulp<1.0)
				{
				hulp=hulp*10.0;
				teller--;
				}
			while (hulp>=10.0)
				{
				hulp=hulp/10.0;
				teller++;
				}
			}
		hulp2=(int)Math.floor(1000.0*hulp);
		hulp=hulp2/1000.0;
		if (teller==0)
			tek=new String("");
		else
			tek=new String("E")+String.valueOf(teller);
		label=label+(wortels[i].i<0?"-":"")+String.valueOf(hulp)+tek+")";
		g.setColor(solnorio.kleur[i]);
		// Each label starts 100 pixels right of the previous one, on a baseline at y 15.
		g.drawString(label,i*100,15);
		}
	}
	}
}
