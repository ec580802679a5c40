package jfi.Uti;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.color.ColorSpace;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 *
 * Klasse mit verschiedenen Methoden, die fuer Bilder angewendet werden
 *
 * Implementation als Singleton, d.h. es existiert immer nur genau ein Objekt der Klasse
 *
 */
public class FBild {
    private static FBild instance;
    
    public static synchronized FBild instance() {
        if (instance == null) {
            instance = new FBild();
        }
        
        return instance;
    }
    
    /**
     * aendernFarbe: es wird versucht den Farbraum des Bildes umzuwandeln
     * 
     * @param imageEin Eingabe-Bild
     * @param farbraum als zu verwendender Farbraum; derzeit werden unterstuetzt:
     *                  sRGB, grau, PYCC, CIEXYZ, linear-RGB
     * @return Bild in dem neuen Farbraum
     */
    public BufferedImage aendernFarbe(BufferedImage imageEin,
                                      String farbraum) {
        
        BufferedImage imageAus;
        
        imageAus = imageEin;
        
        if (imageEin != null) {
            
            ColorSpace colorSpace = null;
            
            if (farbraum != null) {
                if (farbraum.compareToIgnoreCase("sRGB") == 0) {
                    colorSpace = ColorSpace.getInstance(ColorSpace.CS_sRGB);
                } else if (farbraum.compareToIgnoreCase("linear-RGB") == 0) {
                    colorSpace = ColorSpace.
                    getInstance(ColorSpace.CS_LINEAR_RGB);
                } else if (farbraum.compareToIgnoreCase("grau") == 0) {
                    colorSpace = ColorSpace.
                    getInstance(ColorSpace.CS_GRAY);
                } else if (farbraum.compareToIgnoreCase("PYCC") == 0) {
                    colorSpace = ColorSpace.
                    getInstance(ColorSpace.CS_PYCC);
                } else if (farbraum.compareToIgnoreCase("CIEXYZ") == 0) {
                    colorSpace = ColorSpace.
                    getInstance(ColorSpace.CS_CIEXYZ);
                }
            }
            
            if (colorSpace != null) {
                // The output is an image in the requested color space, so the converted pixels
                // keep it. A name that is unknown or null leaves the input returned unchanged, as
                // the same object.
                imageAus = new ColorConvertOp(colorSpace, null).createCompatibleDestImage(imageEin,
                                                                                          null);
                
                Graphics2D g2d = imageAus.createGraphics();
                
                g2d.drawImage(imageEin,
                              new ColorConvertOp(colorSpace, null),
                              0,
                              0);
                g2d.dispose();
            }
        }
        
        return imageAus;
    }
    
    /**
     * ausgrauen: es wird versucht das Bild auszugrauen
     * 
     * @param imageEin Eingabe-Bild
     * @return Bild im Graustufen-Farbraum
     */
    public BufferedImage ausgrauen(BufferedImage imageEin) {
        return aendernFarbe(imageEin,
                            "grau");
    }
    
    /**
     * drehen3D: Drehen um die x- bzw. y-Achse; die jeweils andere Achse wird
     *           soweit wie moeglich herangezoogen
     * 
     * 
     * @param image das einzudrehende Bild
     * @param drehenX um die x-Achse in Grad
     * @param drehenY um die y-Achse in Grad
     * @return das gedrehte Bild
     */
    public BufferedImage drehen3D(BufferedImage image,
                                  int drehenX,
                                  int drehenY) {
        
        FMath fMath = FMath.instance();
        
        BufferedImage imageAus = null;
        
        if (drehenX == 0 && drehenY == 0) {
            imageAus = image;
        } else {
            // Bild wird in der Breite und Hoehe nur ungefaehr gedreht
            imageAus = setzenGroesse(image,
                                     (int) Math.round(image.getWidth(null) *
            fMath.checkRange(Math.cos(Math.toRadians(drehenY)),
                             0.0,
                             1.0)),
                                     (int) Math.round(image.getHeight(null) *
            fMath.checkRange(Math.cos(Math.toRadians(drehenX)),
                             0.0,
                             1.0)),
                                     true,
                                     -1,
                                     null);
        }
        
        return imageAus;
    }
    
    /**
     * drehen90Grad: Bild um 90 Grad im Uhrzeigersinn drehen
     * 
     * @param imageEin Eingabe-Bild
     * @return das gedrehte Bild
     */
    public BufferedImage drehen90Grad(BufferedImage imageEin) {
        return drehen90Grad(imageEin,
                            true);
    }
    
    /**
     * drehen90Grad: Bild um 90 Grad drehen
     * 
     * @param imageEin Eingabe-Bild
     * @param imUhrzeigersinn ja/nein
     * @return das gedrehte Bild
     */
    public BufferedImage drehen90Grad(BufferedImage imageEin,
                                      boolean imUhrzeigersinn) {
        

        BufferedImage imageAus = imageEin;
        if (imageEin != null) {
            // Width and height are swapped for the rotated canvas.
            imageAus = new BufferedImage(imageEin.getHeight(),
                                         imageEin.getWidth(),
                                         getTypeFuerNeuesBild(imageEin));
            
            Graphics2D g2d = imageAus.createGraphics();
            
            AffineTransform xform = new AffineTransform();
            // The rotation is about the origin, so the image would land outside the canvas. The
            // draw offsets below move it back. Clockwise: (x, y) goes to (-y, x), so drawing at
            // (0, -h) places it in 0..h by 0..w.
            xform.rotate(Math.toRadians(imUhrzeigersinn ? 90 : -90),
                         0.0,
                         0.0);
            
            g2d.transform(xform);
            
            g2d.drawImage(imageEin,
                          imUhrzeigersinn ? 0 : -imageEin.getWidth(),
                          imUhrzeigersinn ? -imageEin.getHeight() : 0,
                          null);
            g2d.dispose();
        }
        
        return imageAus;
    }
    
    /**
     * getTypeFuerNeuesBild: Bildtyp fuer ein neues Bild nach dem Muster von image; TYPE_CUSTOM
     *                       wird vom BufferedImage-Konstruktor abgelehnt und gibt TYPE_INT_ARGB
     * 
     * @param image Muster-Bild
     * @return Bildtyp
     */
    private int getTypeFuerNeuesBild(BufferedImage image) {
        return image.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_ARGB
                : image.getType();
    }
    
    public BufferedImage getBufferedImage(String imageName) {
        
        FProt fProt = FProt.instance();
        
        BufferedImage bufferedImage = null;
        Image image = new ImageIcon(imageName).getImage();
        if (image.getWidth(null) == -1) {
            fProt.prot("Datei >" + 
                                   imageName + 
                                   "< ist kein Image");
        } else {
            bufferedImage = image2BufferedImage(image);
        }
        
        // A size of -1 is the AWT marker for an image that did not load, since ImageIcon loads
        // synchronously. In that case null is returned and a message is logged, and
        // image2BufferedImage is never called with a broken image.
        return bufferedImage;
    }
    
    // 0 <= winkelOrg, winkelZiel <= 360
    // -180 <= return <= 180
    public int getDrehwinkel(int winkelOrg,
                             int winkelZiel) {
        
        return getDrehwinkel(winkelOrg,
                             winkelZiel,
                             false,
                             false);
        
    }
    
    // 0 <= winkelOrg, winkelZiel <= 360
    // -360 <= return <= 360
    public int getDrehwinkel(int winkelOrg,
                             int winkelZiel,
                             boolean drehenGesetzt,
                             boolean drehenImUZS) {
        // w1 is the direct difference and w2 the same turn going the other way round. With inputs
        // in 0..360, w1 lies in -360..360. Example: org 350, ziel 10 gives w1 = -340 and w2 = 20.
        int w1 = winkelZiel - winkelOrg;
        int w2;
        if (w1 > 0) {
            w2 = w1 - 360;
        } else {
            w2 = 360 + w1;
        }
        
        int wAus = 0;
        
        // Without a preset direction, the shorter turn wins, and a tie goes to w1. In the 350 ->
        // 10 example the result is 20.
        if (!drehenGesetzt) {
            wAus = (Math.abs(w1) <= Math.abs(w2))
                    ? w1
                    : w2;
        } else {
            // For clockwise, a non-negative w1 is kept, otherwise the positive w2. For
            // counter-clockwise, only a negative w1 is kept, otherwise w2. With w1 = 0 this yields
            // -360, not 0.
            if (drehenImUZS) {
                wAus = (w1 >= 0)
                        ? w1
                        : w2;
            } else {
                wAus = (w1 < 0)
                        ? w1
                                : w2;
            }
        }
        
        return wAus;
    }
    
    /**
     * nimmt einen Bild-Dateinamen als Eingabe und ermittelt die Bildabmessungen
     * 
     * @param BildEin
     * @return Array mit Breite und Hoehe
     */
    public int[] getGroesse(String BildEin) {
        
        // Ergebnis-Array : 0 - Breite 1 - Hoehe
        int[] Masse = new int[2];
        
        try {
            
            Image inImage =
            new ImageIcon(BildEin).getImage();
            
            Masse[0] = inImage.getWidth(null);
            Masse[1] = inImage.getHeight(null);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return Masse;
    }
    
    public Rectangle getSurroundingRectangle(int breite,
                                             int hoehe,
                                             AffineTransform xForm) {
        
        //Get the rotated positions of the corners of
        //the frame.
        AffineTransformOp op =
        new AffineTransformOp(xForm,
                              AffineTransformOp.TYPE_BILINEAR);
        
        Point[] points = new Point[4];
        points[0] = new Point();
        // The first call passes points[0] as the destination. getPoint2D only writes into a
        // Point2D, and the result is copied back with setLocation, truncating to int. The other
        // corners use a fresh result.
        points[0].setLocation(op.getPoint2D(new Point(0,
                                                      0),
                                                      points[0]));
        points[1] = new Point();
        points[1].setLocation(op.getPoint2D(new Point(0 + breite,
                                                      0),
                                                      null));
        points[2] = new Point();
        points[2].setLocation(op.getPoint2D(new Point(0,
                                                      hoehe),
                                                      null));
        points[3] = new Point();
        points[3].setLocation(op.getPoint2D(new Point(breite,
                                                      hoehe),
                                                      null));
        
        //Find the values of the bounds.
        int minX = 10000;
        int minY = 10000;
        int maxX = -10000;
        int maxY = -10000;
        
        for (Point p : points) {
            minX = Math.min(minX,
                            p.x);
            minY = Math.min(minY,
                            p.y);
            maxX = Math.max(maxX,
                            p.x);
            maxY = Math.max(maxY,
                            p.y);
        }
        
        //Compute the width and height of the bounds.
        int height = maxY - minY;
        int width = maxX - minX;
        return new Rectangle(minX,
                             minY,
                             width,
                             height);
    }
    
    /**
     * Return a rectangle with coordinates that identify the bounding rectangle
     * of a rectangle that has been rotated.
     *
     *@param breite Width of the rectangle that has been rotated.
     *@param hoehe Height of the rectangle that has been rotated.
     *@param winkel The angle to rotate in degrees
     *@param drehPunktX X coordinate marking the point to which the rectangle is rotated.
     *@param drehPunktY Y coordinate marking the point to which the rectangle is rotated.
     * 
     * 
     *@return The bounds for rotated rectangle
     */
    public Rectangle getSurroundingRectangle(int breite,
                                             int hoehe,
                                             int winkel,
                                             int drehPunktX,
                                             int drehPunktY) {
        //Compute a transform that indicates how
        //the rectangle has been rotated.
        AffineTransform xForm = new AffineTransform();
        // A positive angle turns clockwise on screen, because the y axis points down in AWT.
        xForm.rotate(Math.toRadians(winkel),
                     drehPunktX,
                     drehPunktY);
        
        return getSurroundingRectangle(breite,
                                       hoehe,
                                       xForm);
    }
    
    /**
     * Converts a <code>Image</code> into a
     * <code>BufferedImage</code>
     *
     * @param imageEin <code>Image</code> to be converted
     * @return <code>BufferedImage</code> version of the
     *         <code>Image</code>
     * 
     * 
     */
    public BufferedImage image2BufferedImage(Image imageEin) {
        
        FProt fProt = FProt.instance();
        
        // Both sides are capped at 1500 px before drawing. Larger images are scaled down with
        // their proportions kept, and the check below logs that.
        double faktor = Math.min(1.0,
                                 1500.0 / Math.max(imageEin.getWidth(null),
                                                   imageEin.getHeight(null)));
        BufferedImage imageAus =
                new BufferedImage(Math.max(1, (int) Math.round(imageEin.getWidth(null) * faktor)),
                                  Math.max(1, (int) Math.round(imageEin.getHeight(null) * faktor)),
                                  BufferedImage.TYPE_INT_RGB);
        
        // The target is TYPE_INT_RGB, so any alpha in the source is lost and transparent areas
        // become black.
        Graphics2D g2d = imageAus.createGraphics();
        
        g2d.drawImage(imageEin,
                      0,
                      0,
                      imageAus.getWidth(),
                      imageAus.getHeight(),
                      null);
        g2d.dispose();
        
        // A source still loading reports -1 as its size. The BufferedImage constructor then
        // throws, so callers must pass fully loaded images.
        if ((imageAus.getWidth() != imageEin.getWidth(null)) ||
            (imageAus.getHeight() != imageEin.getHeight(null))) {
            
            fProt.prot("Bildanzeige verkleinert, da nicht gen\u00fcgend Speicher. " +
                                   imageEin.toString());
        }
        
        return imageAus;
    }
    
    // fuegt einen negativen oder positiven Winkel dem ursprünglichen Grad
    // derart hinzu, dass ein Winkel von bis zu +180 bis -180 erzeugt wird
    public int normiereWinkel180(int w) {
        int e = w;
        
        // falls winkel aus bereich oder vorzeichen umdrehen
        if ((w <= -180) || (w > 180)) {
            // Java's % keeps the sign of the dividend, so r lies in -359..359 and both tails need
            // folding. Example: w = 540 gives r = 180, which is kept as 180. w = -190 gives r =
            // -190, then 170.
            int r = w % 360;
            if (r <= -180) {
                e = 360 + (r);
            } else if (r > 180) {
                e = (r) - 360;
            } else {
                e = r;
            }
        }
        
        return e;
    }
    
    // liefert einen Winkel aus obigem Bereich in Absolutform, wobei
    // die geringste Abweichung zu 0 Grad gefordert wird
    public int normiereWinkel90plus(int w) {
        int e = w;
        
        // falls winkel aus bereich
        if ((w < 0) || (w > 90)) {
            // This folds a direction into its smallest deviation from the 0/180 axis, giving
            // 0..90. Example: w = 135 gives 180 - 135 = 45. w = -100 gives 100, then 80.
            e = Math.abs(normiereWinkel180(w));
            if (e > 90) {
                e = 180 - e;
            }
        }
        
        return e;
    }
    
    /**
     * schreibenBufferedImage2File: das Bild wird in eine Datei geschrieben
     * 
     * 
     * @param image das zu speichernde Bild
     * @param fileName Name der zu schreibenden Datei inkl. seines Pfades
     * @param fileTyp Dateityp fuer die Extension am Ende des Dateinamens
     * @return true - ok false - Fehler
     */
    public boolean schreibenBufferedImage2File(BufferedImage image,
                                               String fileName,
                                               String fileTyp) {
        FDatei fDatei = FDatei.instance();
        FString fString = FString.instance();
        
        boolean ok = false;
        
        // Schreibt das Bild in eine Datei
        if (fString.findFirstString(ImageIO.getWriterFileSuffixes(),
                                    fileTyp,
                                    true) < 0) {
            System.err.println("ImageIO.write(image, " +
                                            fileTyp +
                                            "): Bildtyp:" + 
                                            fileTyp +
                                            " nicht unterstuetzt");
        } else if (fDatei.checkDatei(fileName +
                                              System.getProperty("file.separator") +
                                              fileTyp,
                                              'D', // Katalog
                                              'W', // Schreiben
                                              "Ausgabedatei fuer Bild",
                                              true).length() > 0) {
            try {
                // Any exception from the write is swallowed, so false is the only failure signal.
                // ImageIO.write also returns false without throwing when no writer fits: types
                // without alpha (jpg, bmp) refuse a transparent picture, which is then written on
                // an opaque copy with a white ground.
                ok = ImageIO.write(image,
                              fileTyp,
                              new File(fileName + "."
                                                + fileTyp));
                if (!ok) {
                    BufferedImage deckend = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
                    deckend.createGraphics().drawImage(image, 0, 0, Color.WHITE, null);
                    ok = ImageIO.write(deckend, fileTyp, new File(fileName + "." + fileTyp));
                }
            } catch (Exception e) {
            }
        }
        
        return ok;
    }
    
    
    /**
     * schreibenComponent2File: Bildschirmausschnitt wird in Datei geschrieben
     * 
     * @param component Component-Objekt, welches Ausgangsobjekt
     *        fuer den Bildschirmukopie darstellt
     * @param fileName Name der zu schreibenden Datei inkl. seines Pfades
     * @param fileTyp Dateityp fuer die Extension am Ende des Dateinamens
     * @param breite Breite in Pixels
     * @param hoehe Höhe in Pixels
     * @return true - ok false - Fehler
     */
    public boolean schreibenComponent2File(JComponent component,
                                           String fileName,
                                           String fileTyp,
                                           int breite,
                                           int hoehe) {
        
        FDatei fDatei = FDatei.instance();
        FString fString = FString.instance();
        
        boolean ok = false;
        
        if (fString.findFirstString(ImageIO.getWriterFileSuffixes(),
                                    fileTyp,true) < 0) {
            System.err.println("ImageIO.write(image, " +
                                            fileTyp +
                                            "): Bildtyp:" + 
                                            fileTyp +
                                            " nicht unterstuetzt");
        } else if (fDatei.checkDatei(fileName +
                                              System.getProperty("file.separator") +
                                              fileTyp,
                                              'D', // Katalog
                                              'W', // Schreiben
                                              "Ausgabedatei fuer Bild",
                                              true).length() > 0) {
            Rectangle rectangle = null;
            if (component == null) {
                Dimension bildschirmGroesse =
                Toolkit.getDefaultToolkit().getScreenSize();
                rectangle = new Rectangle(0,
                                          0,
                                          bildschirmGroesse.width,
                                          bildschirmGroesse.height);
            } else {
                // With no component, the whole screen is captured. Otherwise a size of 0 means the
                // component's own width or height. getLocationOnScreen needs the component to be
                // showing.
                rectangle =
                new Rectangle(component.getLocationOnScreen().x,
                              component.getLocationOnScreen().y,
                              (breite == 0) ? component.getWidth() : breite,
                              (hoehe == 0) ? component.getHeight() : hoehe);
                
                // The capture starts right after grabFocus, so the screen may not yet be repainted
                // when it is taken.
                component.grabFocus();
            }
            
            try {
                Robot robot = new Robot();
                
                ImageIO.write(robot.createScreenCapture(rectangle),
                              fileTyp,
                              new File(fileName + "."
                                                + fileTyp));
                ok = true;
            } catch (Exception e) {
            }
        }
        
        return ok;
    }
    
    
        /**
     * schreibenImage2File: das Bild wird in eine Datei geschrieben
     * 
     * 
     * @param image Image-Objekt
     * @param fileName Name der zu schreibenden Datei inkl. seines Pfades
     * @param fileTyp Dateityp fuer die Extension am Ende des Dateinamens
     * @return true - ok false - Fehler
     */
    public boolean schreibenImage2File(Image image,
                                       String fileName,
                                       String fileTyp) {
        FDatei fDatei = FDatei.instance();
        FString fString = FString.instance();
        
        boolean ok = false;
        
        // Schreibt das Bild in eine Datei
        if (fString.findFirstString(ImageIO.getWriterFileSuffixes(),
                                    fileTyp,
                                    true) < 0) {
            System.err.println("ImageIO.write(image, " +
                                            fileTyp +
                                            "): Bildtyp:" + 
                                            fileTyp +
                                            " nicht unterstuetzt");
        } else if (fDatei.checkDatei(fileName +
                                              System.getProperty("file.separator") +
                                              fileTyp,
                                              'D', // Katalog
                                              'W', // Schreiben
                                              "Ausgabedatei fuer Bild",
                                              true).length() > 0) {
            
            try {
                // The image passes through image2BufferedImage, so it is scaled down to 1500 px per
                // side and loses alpha.
                ImageIO.write(image2BufferedImage(image),
                              fileTyp,
                              new File(fileName + "."
                                                + fileTyp));
                ok = true;
            } catch (Exception e) {
            }
        }
        
        return ok;
    }
    
    /**
     * setzenGroesse: das Bild wird im Original-Seitenverhaeltnis um einen
     *                Faktor verkleinert oder vergroessert
     * 
     * @param imageEin Eingabe-Bild
     * @param faktor Vergroesserungs- bzw. Verkleinerungsfaktor
     * @return das neue Bild
     */
    public BufferedImage setzenGroesse(BufferedImage imageEin,
                                       float faktor) {
        return setzenGroesse(imageEin,
                             Math.round(imageEin.getWidth() *
        faktor),
        Math.round(imageEin.getHeight() *
        faktor),
        false,
        -1,
        null);
    }
    
    /**
     * setzenGroesse: das Bild wird im Original-Seitenverhaeltnis um einem Faktor
     * vergroessert, so dass es auf der Höhe oder der Breite eine maximale Hoehe bzw.
     * Breite besitzt
     * 
     * @param imageEin Eingabe-Bild
     * @param input_maxBreite maximale Breite in Pixeln
     * @param input_maxHoehe maximale Höhe in Pixeln
     * @return das neue Bild
     */
    public BufferedImage setzenGroesse(BufferedImage imageEin,
                                       int input_maxBreite,
                                       int input_maxHoehe) {
        return setzenGroesse(imageEin,
                             input_maxBreite,
                             input_maxHoehe,
                             false,
                             -1,
                             null);
    }
    
    /**
     * setzenGroesse: das Bild wird ggf. vergroessert, so dass es auf der Höhe oder
     *                der Breite eine maximale Hoehe bzw. Breite besitzt
     * 
     * @param imageEin Eingabe-Bild
     * @param input_maxBreite maximale Breite in Pixeln
     * @param input_maxHoehe maximale Höhe in Pixeln
     * @param verzerren falls ein Graphic-Element nicht voll ausgefuellt werden muss
     *                  im gleichen Seitenverhaeltnis sondern so, dass die vorher
     *                  definierte maximale Breite bzw.
     *                  Hoehe exakt eingehalten wird, so ist true zu setzen: Dadurch
     *                  wird das Seitenverhaltnis
     *                  veraendert
     * @return das neue Bild
     */
    public BufferedImage setzenGroesse(BufferedImage imageEin,
                                       int input_maxBreite,
                                       int input_maxHoehe,
                                       boolean verzerren) {
        return setzenGroesse(imageEin,
                             input_maxBreite,
                             input_maxHoehe,
                             verzerren,
                             -1,
                             null);
    }
    
    /**
     *
     * setzenGroesse: das Bild wird ggf. vergroessert, so dass es auf der Höhe oder der
     *                Breite eine maximale Hoehe bzw. Breite besitzt
     * 
     * @param imageEin Eingabe-Bild
     * @param input_maxBreite maximale Breite in Pixeln
     * @param input_maxHoehe maximale Höhe in Pixeln
     * @param verzerren falls ein Graphic-Element nicht voll ausgefuellt werden muss im
     *                  gleichen Seitenverhaeltnis sondern so, dass die vorher definierte
     *                  maximale Breite bzw.
     *                  Hoehe exakt eingehalten wird, so ist true zu setzen: Dadurch wird das
     *                  Seitenverhaltnis
     *                  veraendert
     * @param input_minProzentRahmen Angabe in Prozent von 0 bis 50, bei denen das Bild um eine
     *                               standardmaessige Rahmenbreite kleiner gemacht wird
     * @param gewuenschteFarbe geeignete Farbe fuer den Rahmen
     * @return das neue Bild
     */
    public BufferedImage setzenGroesse(BufferedImage imageEin,
                                       int input_maxBreite,
                                       int input_maxHoehe,
                                       boolean verzerren,
                                       int input_minProzentRahmen,
                                       Color gewuenschteFarbe) {
        return setzenGroesse(imageEin,
                             input_maxBreite,
                             input_maxHoehe,
                             verzerren,
                             input_minProzentRahmen,
                             gewuenschteFarbe,
                             false);
    }
    
    /**
     *
     * setzenGroesse: das Bild wird ggf. vergroessert, so dass es auf der Höhe oder der
     *                Breite eine maximale Hoehe bzw. Breite besitzt
     * 
     * @param imageEin Eingabe-Bild
     * @param input_maxBreite maximale Breite in Pixeln
     * @param input_maxHoehe maximale Höhe in Pixeln
     * @param verzerren falls ein Graphic-Element nicht voll ausgefuellt werden muss im
     *                  gleichen Seitenverhaeltnis sondern so, dass die vorher definierte
     *                  maximale Breite bzw.
     *                  Hoehe exakt eingehalten wird, so ist true zu setzen: Dadurch wird das
     *                  Seitenverhaltnis
     *                  veraendert
     * @param input_minProzentRahmen Angabe in Prozent von 0 bis 50, bei denen das Bild um eine
     *                               standardmaessige Rahmenbreite kleiner gemacht wird
     * @param gewuenschteFarbe geeignete Farbe fuer den Rahmen
     * @param nurVerkleinern ja - wenn nur verkleinert werden soll
     * @return das neue Bild
     */
    public BufferedImage setzenGroesse(BufferedImage imageEin,
                                       int input_maxBreite,
                                       int input_maxHoehe,
                                       boolean verzerren,
                                       int input_minProzentRahmen,
                                       Color gewuenschteFarbe,
                                       boolean nurVerkleinern) {
        FMath fMath = FMath.instance();
        
        // Images sind Read Only: Ausgabebild wird benoetigt
        // fuer die Ergebnisdarstellung
        
        // Variablen
        boolean mitRahmen = true;
        
        BufferedImage imageAus;
        
        imageAus = imageEin;
        
        if (imageEin != null) {

            
            // Eingangsrahmenbreiten nicht Null?
            if (input_minProzentRahmen < 0) {
                // A negative frame percentage is the only way to turn the frame off. 0 still draws
                // a frame canvas of full maxBreite x maxHoehe with the image centred in it.
                mitRahmen = false;
            }
            // Target sizes are clamped to 8..10000 px, so 0 or a negative request still produces a
            // usable image.
            int maxBreite = fMath.checkRange(input_maxBreite,
                                             8,
                                             10000);
            
            int maxHoehe = fMath.checkRange(input_maxHoehe,
                                            8,
                                            10000);
            
            // konstanter Anteil der (Original-) Bildabmessungen, um welchen das
            // Bild verkleinert werden soll
            double skalierungsFaktorBreite = (double) maxBreite / (double) imageEin.getWidth(null);
            double skalierungsFaktorHoehe = (double) maxHoehe / (double) imageEin.getHeight(null);
            
            double skalierungsFaktor = Math.min(skalierungsFaktorBreite,
                                                skalierungsFaktorHoehe);
            
            int rahmenBreite = maxBreite;
            int rahmenHoehe = maxHoehe;
            
            // Wert 0.0 - 0.5
            int minProzentRahmen = fMath.checkRange(input_minProzentRahmen,
                                                    0,
                                                    50);
            
            double faktorBasis = minProzentRahmen / 100D;
            
            if (mitRahmen) {
                // The frame percentage shrinks the picture inside the unchanged frame size.
                // Example: 10 % with a 200 px frame and a 1:1 fit leaves 180 px of image and a 10
                // px border on each side.
                skalierungsFaktor *= (1.0 - faktorBasis);
                skalierungsFaktorBreite *= (1.0 - faktorBasis);
                skalierungsFaktorHoehe *= (1.0 - faktorBasis);
            }
            
            // The factor is capped at 10x, or at 1x with nurVerkleinern, so small sources are not
            // blown up without bound.
            skalierungsFaktor = fMath.checkRange(skalierungsFaktor,
                                                 0.0,
                                                 nurVerkleinern ? 1.0 : 10.0);
            
            // Verzerren beachten
            if (!verzerren) {
                // 2 Faktoren abgleichen
                skalierungsFaktorBreite = skalierungsFaktor;
                skalierungsFaktorHoehe = skalierungsFaktor;
            }
            
            // BildAbmessungen
            int bildBreite =
            (int) (skalierungsFaktorBreite * imageEin.getWidth(null));
            
            int bildHoehe =
            (int) (skalierungsFaktorHoehe * imageEin.getHeight(null));

            
            // Hintergrundfarbe muss die visuell maximale Verzerrung anzeigen
            Color farbe = (gewuenschteFarbe != null) ? gewuenschteFarbe : Color.gray;
            
            // Transformier-Matrix initialisieren
            AffineTransform tx = new AffineTransform();
            
            // Bei Rahmen gilt:
            // ==> Produktbild ausgehend von der Bild-Groesse < Gesamt-Rahmen
            // Es steht nur ein Bildteil zur Verfuegung, so dass Translate-Faktor benoetigt wird
            // Rahmenbreite [hier px] = Faktor * Bildbreite [hier px]
            // ==> allgemein [min Werte werden aufaddiert]:
            // Produktbild < Rahmen und damit Produktbild + 2 * Rahmen = Rahmenbreite/-hoehe
            // ==> 2 * Rahmen = Rahmenbreite/-hoehe - Produktbild
            // Es gilt:
            // anteiligerRahmen : anteiligesBild = Rahmenbreite : Bildbreite
            
            // Bildabmessungen von den Rahmenabmessungen abgleichen
            double faktorBreite = 1.0;
            double faktorHoehe = 1.0;
            if (mitRahmen) {
                // This is the ratio of the frame to the scaled image. It is used below to centre
                // the image, and it is 1.0 when there is no frame.
                faktorBreite = (double) rahmenBreite / (double) bildBreite;
                faktorHoehe = (double) rahmenHoehe / (double) bildHoehe;
            } else {
                // Without a frame, the canvas shrinks to exactly the scaled image, so no offset or
                // background is needed.
                rahmenBreite = bildBreite;
                rahmenHoehe = bildHoehe;
            }
            
            try {
                // Ausgabebild wird benoetigt fuer die Ergebnisdarstellung
                
                BufferedImage outImage = new BufferedImage(rahmenBreite,
                                                           rahmenHoehe,
                                                           BufferedImage.TYPE_INT_RGB);
                    // The scale is applied first, so the following translate is in unscaled source
                    // units, which is why it divides by the factor. Example: frame 200, image 180
                    // at factor 0.5 gives (200/180 - 1)/2/0.5*180 = 20 source px, which is 10
                    // screen px.
                    tx.scale(skalierungsFaktorBreite,
                                skalierungsFaktorHoehe);
                    tx.translate((faktorBreite - 1.0) /
                                    2.0 /
                                    skalierungsFaktorBreite *
                                    bildBreite,
                                    (faktorHoehe - 1.0) /
                                    2.0 /
                                    skalierungsFaktorHoehe *
                                    bildHoehe);
                
                Graphics2D g2d = outImage.createGraphics();
                
                
                if (mitRahmen) {
                    // The background is only painted when framed. Otherwise the canvas is covered
                    // entirely by the image.
                    g2d.setColor(farbe);
                    g2d.fill3DRect(0,
                                   0,
                                   rahmenBreite,
                                   rahmenHoehe,
                                   true);
                }
                
                g2d.drawImage(imageEin,
                              tx,
                              null);
                
                imageAus = outImage;
                g2d.dispose();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        return imageAus;
    }
    
    public void setzenGroesse(String BildEin,
                                 String BildAus,
                                 int input_maxBreite,
                                 int input_maxHoehe,
                                 // Angabe in Prozent von 0 bis 50, bei denen das Bild um eine
                                 // standardmaessige Rahmenbreite kleiner gemacht wird
                                 int input_minProzentRahmen,
                                 // geeignete Farbe fuer den Rahmen
                                 Color gewuenschteFarbe,
                                 // Sicherungskopie des Original-Bildes anlegen, falls
                                 // Ein- und Ausgabedatei gleich sind
                                 boolean erstellenBackup) {
        
        FMath fMath = FMath.instance();
        boolean mitRahmen = true;
        boolean erzeugenBild = false;
        double skalierungsFaktor;
        int bildBreite;
        int bildHoehe;
        Color farbe;
        double faktorBasis = 0.0;
        int maxBreite = input_maxBreite;
        int maxHoehe = input_maxHoehe;
        int rahmenBreite = maxBreite;
        int rahmenHoehe = maxHoehe;
        int minProzentRahmen = input_minProzentRahmen;
        
        // Grenzen abchecken
        maxBreite = fMath.checkRange(maxBreite,
                                     8,
                                     10000);
        
        maxHoehe = fMath.checkRange(maxHoehe,
                                    8,
                                    10000);
        
        // Eingangsrahmenbreiten nicht Null?
        if (minProzentRahmen < 0) {
            mitRahmen = false;
        }
        minProzentRahmen = fMath.checkRange(minProzentRahmen,
                                            0,
                                            50);
        
        try {
            Image imageEin =
            new ImageIcon(BildEin).getImage();
            
            // konstanter Anteil der (Original-) Bildabmessungen, um welchen
            // das Bild verkleinert werden soll
            skalierungsFaktor = Math.min((double) maxBreite /
                                         (double) imageEin.getWidth(null),
                                         (double) maxHoehe /
                                         (double) imageEin.getHeight(null));
            
            if (!mitRahmen) {
                rahmenBreite =
                (int) (skalierungsFaktor * imageEin.getWidth(null));
                
                rahmenHoehe =
                (int) (skalierungsFaktor * imageEin.getHeight(null));
            } else {
                // konstanter subtrahierter Anteil der (Original-) Bildabmessungen,
                // um welchen der Rahmen verkleinert werden soll
                // 0.0 - 0.5
                faktorBasis = (double) minProzentRahmen / 100D;
                
                skalierungsFaktor *= (1.0 - faktorBasis);
            }
            
            // A new file is written whenever the image shrinks or a frame is wanted. Otherwise the
            // file is only copied when the output name differs, and an unframed image is never
            // enlarged.
            if (skalierungsFaktor < 1.0) {
                // Bild wird verkleinert
                erzeugenBild = true;
            } else if (mitRahmen) {
                // falls der vorgegebene Rahmen zum Original-Bild groesser ist als
                // das Original-Bild, so kann mit dem Original-Bild gearbeitet
                // werden; muss jedoch neu erzeugt werden, da dort Rahmen hinzugefuegt
                // wird
                erzeugenBild = true;
                // With a frame and no shrinking, the image is drawn at its original size, centred
                // in the larger frame.
                skalierungsFaktor = 1.0;
            }
            
            if (erzeugenBild) {
                // BildAbmessungen
                bildBreite =
                (int) (skalierungsFaktor * imageEin.getWidth(null));
                bildHoehe =
                (int) (skalierungsFaktor * imageEin.getHeight(null));
                
                farbe = Color.gray;
                if (gewuenschteFarbe != null) {
                    farbe = gewuenschteFarbe;
                }
                
                // Bildabmessungen von den Rahmenabmessungen abgleichen
                double faktorBreite = 1.0;
                double faktorHoehe = 1.0;
                if (mitRahmen) {
                    // Bei Rahmen gilt:
                    // ==> Produktbild ausgehend von der Bild-Groesse < Gesamt-Rahmen
                    // Es steht nur ein Bildteil zur Verfuegung, so dass Translate-Faktor benoetigt wird
                    // Rahmenbreite [hier px] = Faktor * Bildbreite [hier px]
                    // ==> allgemein [min Werte werden aufaddiert]:
                    // Produktbild < Rahmen und damit Produktbild + 2 * Rahmen = Rahmenbreite/-hoehe
                    // ==> 2 * Rahmen = Rahmenbreite/-hoehe - Produktbild
                    // Es gilt:
                    // anteiligerRahmen : anteiligesBild = Rahmenbreite : Bildbreite
                    faktorBreite = (double) rahmenBreite / (double) bildBreite;
                    faktorHoehe = (double) rahmenHoehe / (double) bildHoehe;
                }

                BufferedImage outImage =
                new BufferedImage(rahmenBreite,
                                  rahmenHoehe,
                                  BufferedImage.TYPE_INT_RGB);
                
                // Transformier-Matrix initialisieren
                AffineTransform tx = new AffineTransform();
                
                tx.scale(skalierungsFaktor,
                         skalierungsFaktor);
                
                tx.translate((faktorBreite - 1.0) /
                                2.0 /
                                skalierungsFaktor *
                                bildBreite,
                                (faktorHoehe - 1.0) /
                                2.0 /
                                skalierungsFaktor *
                                bildHoehe);
                
                // Alles auf den Rahmen scalieren
                Graphics2D g2d = outImage.createGraphics();
                
                g2d.setColor(farbe);
                
                // nur verwendet fuer die Darstellung des Rahmens
                int originX_pixel = 0;
                int originY_pixel = 0;
                
                g2d.fill3DRect(originX_pixel,
                               originY_pixel,
                               rahmenBreite,
                               rahmenHoehe,
                               true);
                
                g2d.drawImage(imageEin,
                              tx,
                              null);
                
                g2d.dispose();
                
                // The backup is written under the output name plus ".jpg" before the original is
                // overwritten. Name comparison ignores case.
                if ((BildEin.compareToIgnoreCase(BildAus) == 0) && erstellenBackup) {
                    // Backup-Datei erzeugen
                    FFile Kopie =
                            new FFile(BildEin);
                    
                    Kopie.copyFile(BildAus + ".jpg");
                }
                
                // Output is always JPEG, whatever the file name says. If encode throws, the stream
                // is never closed.
                OutputStream os = new FileOutputStream(BildAus);
                
                //Zugriff auf den Encoder fuer die JPEG-Kompression
                JPEGImageEncoder encoder =
                        JPEGCodec.createJPEGEncoder(os);
                
                //das skalierte Bild sichern
                encoder.encode(outImage);
                os.close();

                outImage.flush();
                
            } else if (BildEin.compareToIgnoreCase(BildAus) != 0) {
                // unveraenderte Kopie erzeugen
                FFile Kopie = new FFile(BildEin);
                
                Kopie.copyFile(BildAus);
            }
            
            imageEin.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * spiegeln: das Bild wird an der y-Achse gespiegelt
     * 
     * @param imageEin Eingabe-Bild
     * @return das gespiegelte Bild
     */
    public BufferedImage spiegeln(BufferedImage imageEin) {
        return spiegeln(imageEin,
                        true);
    }
    
    /**
     * spiegeln: das Bild wird an der x- oder y-Achse gespiegelt
     * 
     * @param imageEin Eingabe-Bild
     * @param spiegelnAnDerYAchse true - an der y-Achse, false - an der x-Achse
     * @return das gespiegelte Bild
     */
    public BufferedImage spiegeln(BufferedImage imageEin,
                                  boolean spiegelnAnDerYAchse) {
        
        BufferedImage imageAus;
        
        imageAus = imageEin;
        
        if (imageEin != null) {
            imageAus = new BufferedImage(imageEin.getWidth(),
                                         imageEin.getHeight(),
                                         getTypeFuerNeuesBild(imageEin));
            
            if (spiegelnAnDerYAchse) {
                for (int i = 0; i < imageEin.getWidth(); i++) {
                    for (int j = 0; j < imageEin.getHeight(); j++) {
                        // The pixel in column i is mirrored to width-1-i, so the last column is
                        // included and no index leaves the image. This is a per-pixel copy, so
                        // large images are slow.
                        imageAus.setRGB(imageEin.getWidth() - (i + 1),
                                        j,
                                        imageEin.getRGB(i,
                                                        j));
                    }
                }
            } else {
                for (int i = 0; i < imageEin.getWidth(); i++) {
                    for (int j = 0; j < imageEin.getHeight(); j++) {
                        imageAus.setRGB(i,
                                        imageEin.getHeight() - (j + 1),
                                        imageEin.getRGB(i,
                                                        j));
                    }
                }
            }
        }
        
        return imageAus;
    }
    
    /**
     * transparent: es wird ein neue Bild mit 'transparency % Transparenz
     *              erzeugt
     * 
     * @param imageEin Eingabe-Bild
     * @param transperancy zwischen 0% und 100% als Wert 0 - 1.0
     * @return das neue Image
     */
    public BufferedImage transparent(BufferedImage imageEin,
                                     float transperancy) {
        
        FMath fMath = FMath.instance();
        
        BufferedImage imageAus;
        
        imageAus = imageEin;
        
        if (imageEin != null) {
            imageAus = new BufferedImage(imageEin.getWidth(),
                                         imageEin.getHeight(),
                                         BufferedImage.TYPE_INT_ARGB);
            
            Graphics2D g2d = imageAus.createGraphics();
            
            // The alpha is clamped to 0..1. The target is TYPE_INT_ARGB, so the alpha is kept also
            // for an opaque input such as TYPE_INT_RGB.
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
                                                        fMath.checkRange(transperancy,
                                                                         0.0F,
                                                                         1.0F)));
            g2d.drawImage(imageEin,
                          0,
                          0,
                          null);
            g2d.dispose();
            
        }
        
        return imageAus;
    }
    
    /**
     * verwischen: das Bild wird an seinen Konturen soweit wie möglich wegge-'blurt';
     *             der aeussere Bildrand wird aus dem Original uebernommen
     * 
     * @param imageEin Eingabe-Bild
     * @param faktor Wert 0.11 - 0.9, wobei ein kleiner Wert einen geringen und ein
     *               grosser Wert einen grossen Bluereffekt ergibt; kleinere Werte
     *               lassen das Bild unveraendert
     * @return das neue Image
     */
    public BufferedImage verwischen(BufferedImage imageEin,
                                    float faktor) {
        
        FMath fMath = FMath.instance();
        
        BufferedImage imageAus;
        
        imageAus = imageEin;
        
        if (imageEin != null) {
            // Factors below 0.11 return the input unchanged. Higher values are capped at 0.9.
            if (faktor >= 0.11F) {
                imageAus = new BufferedImage(imageEin.getWidth(),
                                             imageEin.getHeight(),
                                             getTypeFuerNeuesBild(imageEin));
                
                Graphics2D g2d = imageAus.createGraphics();
                
                float f =
                        fMath.checkRange(faktor,
                                         0.11F,
                                         0.9F);
                
                // The kernel sums to 1, so the brightness is kept: the pixel keeps 1-f and each of
                // its eight neighbours adds f/8.
                float[] b =
                new float[]{f / 8, f / 8, f / 8,
                                   f / 8, 1 - f, f / 8,
                                   f / 8, f / 8, f / 8
                };
                // Kernel ist eine Matrix die angibt,
                // welche Veraenderung jeweils auf ein Pixel
                // insgesamt ausgeuebt wird
                float[] r = b;
                
                // ConvolveOp leaves the 1-pixel border at zero by default. The loops below copy
                // that border from the original.
                g2d.drawImage(imageEin,
                              new ConvolveOp(new Kernel(3,
                                                        3,
                                                        r)),
                              0,
                              0);
                
                // left
                for (int j = 0; j < imageEin.getHeight(); j++) {
                    imageAus.setRGB(0,
                                    j,
                                    imageEin.getRGB(0,
                                                    j));
                    // right
                    imageAus.setRGB(imageEin.getWidth() - 1,
                                    j,
                                    imageEin.getRGB(imageEin.getWidth() - 1,
                                                    j));
                }

                for (int i = 0; i < imageEin.getWidth(); i++) {
                    // up
                    imageAus.setRGB(i,
                                    0,
                                    imageEin.getRGB(i,
                                                    0));
                    // bottom
                    imageAus.setRGB(i,
                                    imageEin.getHeight() - 1,
                                    imageEin.getRGB(i,
                                                    imageEin.getHeight() - 1));
                }
                
                g2d.dispose();
            }
        }
        
        return imageAus;
    }
}
