package solnorio;

// Turns a point of the plane (minx..maxx, miny..maxy) into pixels of a canvas
// of breedte x hoogte, with a margin on each side; larger y is higher on screen.
class PlotCoord {
	double maxx,maxy,minx,miny;
	int breedte,hoogte,marge;
	public PlotCoord(double maxxIn, double maxyIn, double minxIn, double minyIn, int breedteIn, int hoogteIn, int margeIn){
		maxx=maxxIn;maxy=maxyIn;minx=minxIn;miny=minyIn;
		breedte=breedteIn;hoogte=hoogteIn;marge=margeIn;
	}
	public int xcoord(double x){
		return marge+(int)Math.round((x-minx)*(breedte-2*marge)/(maxx-minx));
	}
	public int ycoord(double y){
		return hoogte-marge-(int)Math.round((y-miny)*(hoogte-2*marge)/(maxy-miny));
	}
}
