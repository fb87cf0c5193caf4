/*
 * Shows an editable grid of text fields, one per cell of an orde-by-orde square read from the
 * shared Solnorio object. The array a keeps the fields so their contents can be read later.
 */
package solnorio;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;

class StelselPanel extends Panel
{
Solnorio g;
TextField[][] a;

public StelselPanel(Solnorio solnorioIn)
	{
		g = solnorioIn;
		tekenen();
	}

public void tekenen()
	{
	int i,j,afstandy,afstandx;
	removeAll();
	setLayout(new GridBagLayout());
	// A fresh array replaces the old one on each call, so fields from an earlier build are
	// dropped.
	a = new TextField[g.orde][g.orde];

	afstandy=afstandx=0;
	for (i=0;i<g.orde;i++)
		for (j=0;j<g.orde;j++)
			{
			// Only cells after the first row or column get a 2-pixel top or left inset, giving
			// gaps between fields but none at the panel's edge.
			if (i>0)
				afstandy=2;
			else
				afstandy=0;
			if (j>0)
				afstandx=2;
			else
				afstandx=0;

			a[i][j] = new TextField(" ",5);
			a[i][j].setEditable(true);
			a[i][j].setBackground(Color.white);
			add(a[i][j],new GridBagConstraints(j, i, 1, 1, 0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(afstandy,afstandx,0,0),0,0));
			}

	// Each cell is given 80 by 30 pixels; orde 3 gives 240 by 90.
	setSize(80*g.orde,30*g.orde);
	validate();
	}



}
