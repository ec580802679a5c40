// Stand-in for the old JDK-internal JPEG codec (com.sun.image.codec.jpeg), gone from today's JDK.
// Only the members that jfi.Uti.FBild calls; the work is handed on to javax.imageio.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class JPEGCodec {

  public static JPEGImageEncoder createJPEGEncoder(final OutputStream dest) {
    return new JPEGImageEncoder() {
      public void encode(final BufferedImage bi) throws IOException {
        if (!ImageIO.write(bi, "jpeg", dest))
          throw new IOException("kein JPEG-Writer fuer diesen Bildtyp");
        dest.flush();
      }
    };
  }
}
