// Stand-in for the old JDK-internal JPEG codec (com.sun.image.codec.jpeg): the encoder that
// JPEGCodec hands out.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

public interface JPEGImageEncoder {

  void encode(BufferedImage bi) throws IOException;
}
