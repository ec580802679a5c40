package jfi.Uti;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

public class Quader
{
	private final BufferedImage[] ImageOrg = new BufferedImage[25];
	private final BufferedImage[] Image = new BufferedImage[25];  // wird immer auf resize angepasst!
	/**
	 * Each entry is the fixed {X, Y} tilt offset of the face with the same index in Image; entry i
	 * must stay paired with image i and with AbstandMitte[i]. Entries 0 to 5 belong to the six
	 * given pictures, 6 to 24 to the copies that init derives from them.
	 */
	private final int[][] Drehen3D = { {0,0}, {0,-90}, {0,90}, {-90,0}, {90,0},
								  	 {-180,0}, {180,0}, {0,-180}, {0,180},
								  	 {-90,-90}, {-90,90}, {90,-90}, {90,90},
								  	 {-180,-90}, {-180,90}, {180,-90}, {180, 90},
								  	 {-90,-180}, {-90,180}, {90,-180}, {90,180},
								  	 {-180,-180}, {-180,180}, {180,-180}, {180,180} },
						AbstandMitte = new int[25][2];
	int halbeBreite, halbeLaenge, halbeHoehe;
	
	/**
	 * diese Klasse ermöglicht es einen Quader perspektivisch in einem 2D-Bild darzustellen 
	 * @param bild0 Hauptbild
	 * @param bild1 links
	 * @param bild2 rechts
	 * @param bild3 vorne
	 * @param bild4 hinten
	 * @param bild5 unten
	 * @param spiegeln true, wenn die Bilder horizontal gespiegelt gespeichert werden sollen
	 */
	public Quader (BufferedImage bild0, BufferedImage bild1, BufferedImage bild2, BufferedImage bild3,
				   BufferedImage bild4, BufferedImage bild5, boolean spiegeln)
	{
		FBild fBild = FBild.instance();
		if (!spiegeln)
		{
			ImageOrg[0] = bild0;
			ImageOrg[1] = bild1;
			ImageOrg[2] = bild2;
			ImageOrg[3] = bild3;
			ImageOrg[4] = bild4;
			ImageOrg[5] = bild5;
		}
		else
		{
			// When spiegeln is set, the left and right pictures trade places as well as being
			// mirrored, because a horizontal mirror turns the left side into the right side.
			ImageOrg[0] = fBild.spiegeln(bild0, true);
			ImageOrg[1] = fBild.spiegeln(bild2, true);
			ImageOrg[2] = fBild.spiegeln(bild1, true);
			ImageOrg[3] = fBild.spiegeln(bild3, true);
			ImageOrg[4] = fBild.spiegeln(bild4, true);
			ImageOrg[5] = fBild.spiegeln(bild5, true);
		}
		init();
	}
	
	/**
	 * diese Klasse ermöglicht es einen Quader perspektivisch in einem 2D-Bild darzustellen
	 * @param imageNameStamm Stammname des zu ladenden Bildes, das Bild wird als Bild 0 benutzt
	 * @param spiegeln true, wenn die Bilder horizontal gespiegelt gespeichert werden sollen
	 */
	public Quader (String imageNameStamm, boolean spiegeln)
	{
		FBild fBild = FBild.instance();
		FDatei fDatei = FDatei.instance();
		String extent = fDatei.zerlegeDateinamen(imageNameStamm)[2];
		// Index where the dot before the file extension starts. Example: for "kiste.png" the
		// extension is "png", so posExtent = 9 - 3 - 1 = 5, which gives "kiste_links.png".
		int posExtent = imageNameStamm.length() - extent.length() - 1;
		if (!spiegeln)
		{
			ImageOrg[0] = fBild.getBufferedImage(imageNameStamm);
			ImageOrg[1] = fBild.getBufferedImage(imageNameStamm.substring(0, posExtent) + "_links."+extent);
			ImageOrg[2] = fBild.getBufferedImage(imageNameStamm.substring(0, posExtent) + "_rechts."+extent);
			ImageOrg[3] = fBild.getBufferedImage(imageNameStamm.substring(0, posExtent) + "_vorne."+extent);
			ImageOrg[4] = fBild.getBufferedImage(imageNameStamm.substring(0, posExtent) + "_hinten."+extent);
			ImageOrg[5] = fBild.getBufferedImage(imageNameStamm.substring(0, posExtent) + "_unten."+extent);
		}
		else
		{
			ImageOrg[0] = fBild.spiegeln(fBild.getBufferedImage(imageNameStamm), true);
			ImageOrg[1] = fBild.spiegeln(fBild.getBufferedImage(imageNameStamm.substring(0, posExtent) + "_rechts."+extent), true);
			ImageOrg[2] = fBild.spiegeln(fBild.getBufferedImage(imageNameStamm.substring(0, posExtent) + "_links."+extent), true);
			ImageOrg[3] = fBild.spiegeln(fBild.getBufferedImage(imageNameStamm.substring(0, posExtent) + "_vorne."+extent), true);
			ImageOrg[4] = fBild.spiegeln(fBild.getBufferedImage(imageNameStamm.substring(0, posExtent) + "_hinten."+extent), true);
			ImageOrg[5] = fBild.spiegeln(fBild.getBufferedImage(imageNameStamm.substring(0, posExtent) + "_unten."+extent), true);
		}
		init();
	}
	
	/**
	 * diese Klasse ermöglicht es einen Quader perspektivisch in einem 2D-Bild darzustellen
	 * @param imageName0 Hauptbild
	 * @param imageName1 links
	 * @param imageName2 rechts
	 * @param imageName3 vorne
	 * @param imageName4 hinten
	 * @param imageName5 unten
	 * @param spiegeln true, wenn die Bilder horizontal gespiegelt gespeichert werden sollen
	 */
	public Quader (String imageName0, String imageName1, String imageName2, String imageName3,
			   	   String imageName4, String imageName5, boolean spiegeln)
	{
		FBild fBild = FBild.instance();
		if (!spiegeln)
		{
			ImageOrg[0] = fBild.getBufferedImage(imageName0);
			ImageOrg[1] = fBild.getBufferedImage(imageName1);
			ImageOrg[2] = fBild.getBufferedImage(imageName2);
			ImageOrg[3] = fBild.getBufferedImage(imageName3);
			ImageOrg[4] = fBild.getBufferedImage(imageName4);
			ImageOrg[5] = fBild.getBufferedImage(imageName5);
		}
		else
		{
			ImageOrg[0] = fBild.spiegeln(fBild.getBufferedImage(imageName0), true);
			ImageOrg[1] = fBild.spiegeln(fBild.getBufferedImage(imageName2), true);
			ImageOrg[2] = fBild.spiegeln(fBild.getBufferedImage(imageName1), true);
			ImageOrg[3] = fBild.spiegeln(fBild.getBufferedImage(imageName3), true);
			ImageOrg[4] = fBild.spiegeln(fBild.getBufferedImage(imageName4), true);
			ImageOrg[5] = fBild.spiegeln(fBild.getBufferedImage(imageName5), true);
		}
		init();
	}
	
	/**
	 * Builds faces 6 to 24 from the six given pictures by 90 degree turns, and some also through
	 * setzenGroesse to the width of picture 1 and the height of picture 3. This means pictures 0
	 * to 5 must all be present before this runs. At the end it calls resize(1f) so Image and the
	 * half sizes are valid right after construction.
	 */
	private void init ()
	{
		FBild fBild = FBild.instance();
		ImageOrg[6] = ImageOrg[5];
		ImageOrg[7] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[5]));
		ImageOrg[8] = ImageOrg[7];
		ImageOrg[9] = fBild.setzenGroesse(fBild.drehen90Grad(ImageOrg[1]), ImageOrg[1].getWidth(), ImageOrg[3].getHeight(), true);
		ImageOrg[10] = fBild.setzenGroesse(fBild.drehen90Grad(ImageOrg[2], false), ImageOrg[1].getWidth(), ImageOrg[3].getHeight(), true);
		ImageOrg[11] = fBild.setzenGroesse(fBild.drehen90Grad(ImageOrg[4], false), ImageOrg[1].getWidth(), ImageOrg[3].getHeight(), true);
		ImageOrg[12] = fBild.setzenGroesse(fBild.drehen90Grad(ImageOrg[4]), ImageOrg[1].getWidth(), ImageOrg[3].getHeight(), true);
		ImageOrg[13] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[1]));
		ImageOrg[14] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[2], false), false);
		ImageOrg[15] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[1], false), false);
		ImageOrg[16] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[2]));
		ImageOrg[17] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[4]));
		ImageOrg[18] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[4], false), false);
		ImageOrg[19] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[3], false), false);
		ImageOrg[20] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[3]));
		ImageOrg[21] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[0]));
		ImageOrg[22] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[0], false), false);
		ImageOrg[23] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[0], false), false);
		ImageOrg[24] = fBild.drehen90Grad(fBild.drehen90Grad(ImageOrg[0]));
		resize(1f);
	}
	
	/**
	 * bestimmt die anzuwendende Größenänderung
	 * @param faktor Skalierungsfaktor, 1.0 = Originalgröße
	 */
	public void resize (float faktor)
	{
		FBild fBild = FBild.instance();
		// A factor of 1 reuses the original pictures without scaling; otherwise every picture is
		// scaled again from its original, so repeated calls never build up scaling losses.
		if (faktor == 1f)
		{
			for (int i=0; i<Image.length; i++)
					Image[i] = ImageOrg[i];
		}
		else
		{
			for (int i=0; i<Image.length; i++)
				Image[i] = fBild.setzenGroesse(ImageOrg[i], faktor);
		}
		// The half sizes come from the scaled picture 0 (width and length) and picture 1 (height,
		// taken from its width), so setAbstand has to run after the pictures have been scaled.
		halbeBreite = Image[0].getWidth()/2;
		halbeLaenge = Image[0].getHeight()/2;
		halbeHoehe = Image[1].getWidth()/2;
		setAbstand();
	}
	
	/**
	 * skaliert alle temporären Bilder so, dass Bild 0 die angegebene Breite hat
	 * @param breite
	 */
	public void resize (int breite)
	{
		// Float division, so the factor is not cut off to 0 or 1. Example: a width of 50 for an
		// original width of 200 gives 0.25.
		resize((float)breite/ImageOrg[0].getWidth());
	}
	
	/**
	 * For each face, stores the distance from the cuboid's centre to that face's centre in X and
	 * in Y. These distances match the face indices used in Drehen3D and are measured at the
	 * current scale.
	 */
	private void setAbstand ()
	{
		// oberste Ebene -> Mitte liegt oberhalb
		AbstandMitte[0][0] = halbeHoehe; AbstandMitte[0][1] = halbeHoehe;
		AbstandMitte[1][0] = halbeBreite; AbstandMitte[1][1] = halbeHoehe;
		AbstandMitte[2][0] = halbeBreite; AbstandMitte[2][1] = halbeHoehe;
		AbstandMitte[3][0] = halbeHoehe; AbstandMitte[3][1] = halbeLaenge;
		AbstandMitte[4][0] = halbeHoehe; AbstandMitte[4][1] = halbeLaenge;
		AbstandMitte[5][0] = halbeHoehe; AbstandMitte[5][1] = halbeHoehe;
		AbstandMitte[6][0] = halbeHoehe; AbstandMitte[6][1] = halbeHoehe;
		AbstandMitte[7][0] = halbeHoehe; AbstandMitte[7][1] = halbeHoehe;
		AbstandMitte[8][0] = halbeHoehe; AbstandMitte[8][1] = halbeHoehe;
		// 2. Ebene -> Mitte liegt oberhalb, aber in der Nähe
		AbstandMitte[9][0] = halbeBreite; AbstandMitte[9][1] = halbeLaenge;
		AbstandMitte[10][0] = halbeBreite; AbstandMitte[10][1] = halbeLaenge;
		AbstandMitte[11][0] = halbeBreite; AbstandMitte[11][1] = halbeLaenge;
		AbstandMitte[12][0] = halbeBreite; AbstandMitte[12][1] = halbeLaenge;
		AbstandMitte[13][0] = halbeBreite; AbstandMitte[13][1] = halbeHoehe;
		AbstandMitte[14][0] = halbeBreite; AbstandMitte[14][1] = halbeHoehe;
		AbstandMitte[15][0] = halbeBreite; AbstandMitte[15][1] = halbeHoehe;
		AbstandMitte[16][0] = halbeBreite; AbstandMitte[16][1] = halbeHoehe;
		// 3. Ebene -> Mitte liegt rechts bzw. links
		AbstandMitte[17][0] = halbeHoehe; AbstandMitte[17][1] = halbeLaenge;
		AbstandMitte[18][0] = halbeHoehe; AbstandMitte[18][1] = halbeLaenge;
		AbstandMitte[19][0] = halbeHoehe; AbstandMitte[19][1] = halbeLaenge;
		AbstandMitte[20][0] = halbeHoehe; AbstandMitte[20][1] = halbeLaenge;
		AbstandMitte[21][0] = halbeHoehe; AbstandMitte[21][1] = halbeHoehe;
		AbstandMitte[22][0] = halbeHoehe; AbstandMitte[22][1] = halbeHoehe;
		AbstandMitte[23][0] = halbeHoehe; AbstandMitte[23][1] = halbeHoehe;
		AbstandMitte[24][0] = halbeHoehe; AbstandMitte[24][1] = halbeHoehe;
	}
	
	/**
	 * zeichnet den Quader mit der Mitte an Pos mitteX, mitteY
	 * @param g2d
	 * @param mitteX
	 * @param mitteY
	 * @param drehenEbene gibt an, um wie viel Grad sich der Quader in der 2D-Ebene dreht
	 * @param inDrehen3DX gibt an, mit welche Neigung 
	 * @param inDrehen3DY gibt an, mit welche Neigung
	 * @param maximalBilderZeichnenIn gibt an, wie viele Flächen maximal gezeichnet werden sollen
	 */
	public void zeichnenQuader (Graphics2D g2d, int mitteX, int mitteY, int drehenEbene,
								int inDrehen3DX, int inDrehen3DY, int maximalBilderZeichnenIn)
	{
		zeichnenQuader(g2d, mitteX, mitteY, drehenEbene, inDrehen3DX, inDrehen3DY, maximalBilderZeichnenIn, 0f);
	}
	
	/**
	 * zeichnet den Quader mit der Mitte an Pos mitteX, mitteY
	 * @param g2d
	 * @param mitteX
	 * @param mitteY
	 * @param drehenEbene gibt an, um wie viel Grad sich der Quader in der 2D-Ebene dreht
	 * @param inputDrehen3DX gibt an, mit welche Neigung 
	 * @param inputDrehen3DY gibt an, mit welche Neigung
	 * @param maximalBilderZeichnenIn gibt an, wie viele Flächen maximal gezeichnet werden sollen
	 * @param verwischungsfaktor gibt an, wie stark die gezeichneten Flächen verwischt werden, 0 = keine Verwischung
	 */
	public void zeichnenQuader (Graphics2D g2d, int mitteX, int mitteY, int drehenEbene,
								int inputDrehen3DX, int inputDrehen3DY, int maximalBilderZeichnenIn, float verwischungsfaktor)
	{
		FBild fBild = FBild.instance();
		Futi futi = Futi.instance();
		FMath fMath = FMath.instance();
		AffineTransform origXform = g2d.getTransform();
		BufferedImage[] image = new BufferedImage[4];
		int[] pos = new int[4],
			  drehen3DX = new int[4],
			  drehen3DY = new int[4]; 
		long[] groesse = new long[4];
		// The requested tilts go through normiereWinkel180 before the table offsets of up to plus
		// or minus 180 are added, and the visibility test below works on those sums.
		int inDrehen3DX = fBild.normiereWinkel180(inputDrehen3DX);
		int inDrehen3DY = fBild.normiereWinkel180(inputDrehen3DY);
		int anzahl = 0;
		// At least one and at most four faces are drawn, because the working arrays hold exactly
		// four entries.
		int maximalBilderZeichnen = fMath.checkRange(maximalBilderZeichnenIn, 1, 4);
		// Collects at most four faces: a face counts as visible only when both of its tilts, table
		// offset plus requested tilt, lie strictly between -90 and 90. Example: entry 1 is
		// {0,-90}, so with inputDrehen3DY = 30 its Y tilt is -60 and it is drawn, while entry 2
		// ({0,90}) gets 120 and is skipped.
		for (int i=0; i<Image.length && anzahl < 4; i++)
		{
			drehen3DX[anzahl] = Drehen3D[i][0]+inDrehen3DX;
			drehen3DY[anzahl] = Drehen3D[i][1]+inDrehen3DY;
			if ( (drehen3DX[anzahl] < 90 && drehen3DX[anzahl] > -90)
			  && (drehen3DY[anzahl] < 90 && drehen3DY[anzahl] > -90))
			{
				image[anzahl] = fBild.drehen3D(Image[i], drehen3DX[anzahl], drehen3DY[anzahl]);
				groesse[anzahl] = image[anzahl].getWidth()*image[anzahl].getHeight();
				pos[anzahl] = i;
				anzahl++;
			}
		}
		// If no more faces are visible than allowed, the faces keep the order in which they were
		// found.
		int[] defaultOrder = {0,1,2,3}, order = defaultOrder;
		// bei zu vielen sichtbaren Flächen nach Größe sortieren und nur die ersten zeichnen
		if (anzahl > maximalBilderZeichnen)
		{
			order = futi.getOrder(groesse, false);
			anzahl = maximalBilderZeichnen;
		}
		// The rotation in the 2D plane is applied around the centre point and undone afterwards
		// with the saved transform, so the caller's Graphics2D keeps its state; the transform is
		// only touched when drehenEbene is not 0.
		if (drehenEbene != 0)
		{
			AffineTransform newXform = new AffineTransform();
			newXform.rotate(Math.toRadians(drehenEbene), mitteX, mitteY);
			g2d.transform(newXform);
		}
		// A single face is centred directly on mitteX, mitteY without any AbstandMitte offset. If
		// no face at all passed the test, image[0] is still null here.
		if (anzahl > 1)
		{
			// Draws the surviving faces in the order given by order; with more than
			// maximalBilderZeichnen visible faces that order is the one Futi.getOrder returns for
			// the pixel areas in groesse. Each face is shifted from the centre by its AbstandMitte
			// distance times the sine of its tilt, so a face tilted by 0 degrees sits on the
			// centre and one near 90 degrees sits a full half-extent away.
			for (int i=0; i<anzahl; i++)  g2d.drawImage ( verwischungsfaktor == 0f ? image[order[i]] : fBild.verwischen(image[order[i]], verwischungsfaktor),
							  mitteX + (int)Math.round(AbstandMitte[pos[order[i]]][0]*Math.sin(Math.toRadians(drehen3DY[order[i]]))) - image[order[i]].getWidth()/2,
							  mitteY + (int)Math.round(AbstandMitte[pos[order[i]]][1]*Math.sin(Math.toRadians(drehen3DX[order[i]]))) - image[order[i]].getHeight()/2, null);			
		}
		else  g2d.drawImage ( verwischungsfaktor == 0f ? image[order[0]] : fBild.verwischen(image[order[0]], verwischungsfaktor),
							 mitteX - image[order[0]].getWidth()/2, mitteY - image[order[0]].getHeight()/2, null);
		if (drehenEbene != 0)
			g2d.setTransform(origXform);
	}
}
