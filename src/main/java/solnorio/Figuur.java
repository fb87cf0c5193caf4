/*
 * Paints the matrix's Gershgorin discs and eigenvalues onto a white canvas with labelled axes.
 * Each paint copies the plot bounds from the main window into the public min/max fields and builds
 * a PlotCoord with a 15-pixel margin; all later drawing maps data values to pixels through it.
 * Discs and roots are drawn only while the main window's start flag is set. The axes and ticks are
 * drawn last, above them, and the tick helpers read the axis positions that XenY stores first.
 */
package solnorio;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

class Figuur extends Canvas {
	public double maxx;
	public double maxy;
	public double minx;
	public double miny;
	public double yaxisPosx;
	public double xaxisPosy;
	int tickHalfLen=2;
	Solnorio solnorio;
	PlotCoord pc;
	public Figuur(Solnorio gIn){
		solnorio=gIn;
		setBackground(Color.white);
	}
	public void paint(Graphics g) {
		maxx = solnorio.endx;
		maxy = solnorio.endy;
		minx = solnorio.startx;
		miny = solnorio.starty;
		Dimension d = getSize();
		// A y-range of exactly 0 to 0 is replaced by one centred on 0 that keeps the canvas aspect
		// ratio: x from −10 to 10 on a 400×200 canvas gives 20·200/400/2 = 5, so y runs from −5 to
		// 5.
		if (miny == maxy && miny == 0){
			double interval =  (maxx-minx);
			interval =interval * d.height/d.width;
			interval=interval/2;
			miny = -1*interval;
			maxy =  interval;
		}
		pc = new PlotCoord(maxx,maxy,minx,miny,
									d.width,d.height,/*MARGIN*/ 15);
		if (solnorio.start){
			// One disc per row: its centre is the diagonal entry m on the real axis, and its
			// radius r is the sum of the absolute off-diagonal entries in that row.
			for (int i=0;i<solnorio.orde;i++){
				double m=solnorio.a[i][i];
				double r=0;
				for (int j=0;j<solnorio.orde;j++){
					if (i!=j)
						r=r+Math.abs(solnorio.a[i][j]);
				}
				// The bounding-box corner is the data point (m−r, r), and width and height are
				// twice the pixel distances to the centre (m, 0), measured separately, so unequal
				// axis scales give an ellipse.
				int x=pc.xcoord(m-r);
				int y=pc.ycoord(r);
				int straaly=Math.abs(2*(y-pc.ycoord(0)));
				int straalx=Math.abs(2*(x-pc.xcoord(m)));
				g.setColor(Color.blue);
				g.drawArc(x,y,straalx,straaly,0,360);

			}
			Complex wortels[] = solnorio.wortels();
			// Each root becomes an 8-pixel dot centred on its point; kleur holds four colours,
			// enough for the largest order of 4.
			for (int i=0;i<solnorio.orde;i++){
				int cox=pc.xcoord(wortels[i].r);
				int coy=pc.ycoord(wortels[i].i);
				g.setColor(solnorio.kleur[i]);
				g.fillArc(cox-4,coy-4,8,8,0,360);
			}
			// The same roots go to the text area, so its listing matches the dots.
			solnorio.tekst.wijzigen(wortels);
		}
		XenY(g);
	}

	public void XenY(Graphics g) {
		Color prevColor = g.getColor();
		g.setColor(Color.black);
		double xaxisStart = maxx;
		double xaxisEnd = minx;
		double yaxisStart = maxy;
		double yaxisEnd = miny;
		// Each axis sits at zero when the range straddles zero, otherwise along the lower edge of
		// the other range; the tick methods read these positions, so this runs before
		// drawAllTicks.
		if (minx<0 && maxx>0)
			yaxisPosx = 0;
		else yaxisPosx = minx;
		if (miny<0 && maxy>0)
			xaxisPosy = 0;
		else xaxisPosy = miny;
		// draw the x-axis and y-axis
		g.drawLine(pc.xcoord(xaxisStart),pc.ycoord(xaxisPosy),
			pc.xcoord(xaxisEnd),pc.ycoord(xaxisPosy));
		g.drawLine(	pc.xcoord(yaxisPosx),pc.ycoord(yaxisStart),
					pc.xcoord(yaxisPosx),pc.ycoord(yaxisEnd));

		Font f=new Font("Dialog",Font.PLAIN,10);
		g.setFont(f);
		drawAllTicks(g);
		// restore previous foreground color
		g.setColor(prevColor);
	}

	public void drawAllTicks(Graphics g) {
		int i;
		double lwr;
		double lwrMiniticks;
		//Calculate ticks for x axis
		double dif = maxx-minx;
		double logNum=0;
		try{
			logNum = Math.log(dif)/Math.log(10);
		}catch(ArithmeticException e){
			System.out.println("Got an arithmetic exception in ticks");
		}
		logNum = Math.floor(logNum);
		double mult = Math.pow(10,logNum);
		double multPart = mult/5;
		lwrMiniticks = minx/multPart;
		lwrMiniticks = Math.ceil(lwrMiniticks);
		lwrMiniticks *= multPart;
		lwr = minx/mult;
		lwr = Math.ceil(lwr);
		lwr *= mult;

		//First draw the mini ticks below the first major tick
		double curTick = 0;
		// Minor ticks between the minimum and the first major tick; i stays 0 here, so each lands
		// on curTick.
		for (curTick = lwrMiniticks,i=0;curTick<lwr; curTick += multPart)
			drawXMiniTick(curTick+(i*multPart),g);
		for (curTick = lwr;curTick<=maxx; curTick += mult){
			drawXTick(curTick,g);
			// Up to four minors follow each major, stopping at the range end.
			for (i=1;i<5&&((curTick+(i*multPart))<=maxx);i++)
				drawXMiniTick(curTick+(i*multPart),g);
		}

		//Calculate ticks for y axis
		dif = maxy-miny;
		logNum=0;
		try{
			logNum = Math.log(dif)/Math.log(10);
		}catch(ArithmeticException e){
			System.out.println("Got an arithmetic exception in ticks");
		}
		logNum = Math.floor(logNum);
		mult = Math.pow(10,logNum);
		multPart = mult/5;
		lwrMiniticks = miny/multPart;
		lwrMiniticks = Math.ceil(lwrMiniticks);
		lwrMiniticks *= multPart;
		lwr = miny/mult;
		lwr = Math.ceil(lwr);
		lwr *= mult;

		//Draw ticks for y axis
		 curTick = 0;
		for (curTick = lwrMiniticks,i=0;curTick<lwr; curTick += multPart)
			drawYMiniTick(curTick+(i*multPart),g);
		for (curTick = lwr;curTick<=maxy; curTick += mult){
			drawYTick(curTick,g);
			for (i=1;i<5&&((curTick+(i*multPart))<=maxy);i++)
				drawYMiniTick(curTick+(i*multPart),g);
		}
	}

	public void drawYTick(double y,Graphics g) {
		int ycoord = pc.ycoord(y);
		int xcoord = pc.xcoord(yaxisPosx);
		int offset;
		// The label at zero is placed 5 pixels lower than the other labels.
		if (y==0) offset=10;
		else offset = 5;
		g.drawLine(xcoord+tickHalfLen,ycoord,xcoord-tickHalfLen,ycoord);
		// Labels go through Float, so values print with float precision.
		g.drawString((new Float(y)).toString(),xcoord+5,ycoord+offset);
	}

	public void drawYMiniTick(double y,Graphics g) {
		int ycoord = pc.ycoord(y);
		int xcoord = pc.xcoord(yaxisPosx);
		// Integer division halves the tick: 1 pixel each side against 2 for major ticks.
		g.drawLine(xcoord+tickHalfLen/2,ycoord,xcoord-tickHalfLen/2,ycoord);
	}

	public void drawXTick(double x,Graphics g) {
		int xcoord = pc.xcoord(x);
		int ycoord = pc.ycoord(xaxisPosy);
		g.drawLine(xcoord,ycoord+tickHalfLen,xcoord,ycoord-tickHalfLen);
		g.drawString((new Float(x)).toString(),xcoord,ycoord+15);
	}

	public void drawXMiniTick(double x,Graphics g) {
		int xcoord = pc.xcoord(x);
		int ycoord = pc.ycoord(xaxisPosy);
		g.drawLine(xcoord,ycoord+tickHalfLen/2,xcoord,ycoord-tickHalfLen/2);
	}
}
