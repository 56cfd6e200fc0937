/*
 * Runs each filter pixel by pixel on an ARGB copy of the photo: apply reads all pixels into one
 * array, asks filter for every output pixel and writes a second array into a new bitmap. filter
 * switches on the constant and builds on the static helpers, which read neighbours at clamped
 * coordinates, take brightness, edge strength and box means, and pack clamped channels back.
 */
package com.Rallavio.YearNewwPhhoto.filter;

import android.graphics.Bitmap;

/**
 * The editor's filters, each computed on the photo's pixels.
 */
public enum FilterType
{
  ColorFilter, Grayscale, Blur, Toon, Sepia, Contrast, Invert, Pixel, Sketch, Swirl, Brightness, Kuawahara, Vignette;
  
  /** A new bitmap with this filter's effect; the source stays as it is. */
  public Bitmap apply(Bitmap source)
  {
    int w = source.getWidth(), h = source.getHeight();
    // Reading from in and writing to out keeps every neighbour lookup on the unfiltered photo;
    // filtering in place would feed already changed pixels into later ones.
    int[] in = new int[w * h], out = new int[w * h];
    source.getPixels(in, 0, w, 0, 0, w, h);
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        out[y * w + x] = filter(in, w, h, x, y);
      }
    }
    Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    result.setPixels(out, 0, w, 0, 0, w, h);
    return result;
  }
  
  private int filter(int[] p, int w, int h, int x, int y)
  {
    int c = p[y * w + x], a = c >>> 24, r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255, l = luma(c);
    switch (this)
    {
    // The offsets are 30% of 255 and of 160, so a red of 200 becomes 140 + 76.5 = 216.5, stored as
    // 216.
    case ColorFilter: 
      // 30% of an orange tint
      return argb(a, r * 0.7 + 76.5, g * 0.7 + 48, b * 0.7);
    case Grayscale: 
      // For (200, 40, 20), l is (59800 + 23480 + 2280) / 1000 = 85.
      return argb(a, l, l, l);
    case Blur: 
      return mean(p, w, h, x - 2, y - 2, 5);
    // r / 64 is integer division, 0 to 3, and times 85 gives 0, 85, 170 or 255, so (200, 40, 20)
    // becomes (255, 0, 0); the edge test comes first, so a strong boundary is opaque black
    // whatever its alpha.
    case Toon: 
      // four levels a channel, black where the edges are strong
      return edge(p, w, h, x, y) > 80 ? 0xFF000000 : argb(a, r / 64 * 85, g / 64 * 85, b / 64 * 85);
    case Sepia: 
      return argb(a, r * 0.393 + g * 0.769 + b * 0.189, r * 0.349 + g * 0.686 + b * 0.168, r * 0.272 + g * 0.534 + b * 0.131);
    case Contrast: 
      // Distances from 128 grow by half: 200 becomes 236, and 40 becomes -4, clamped to 0.
      return argb(a, (r - 128) * 1.5 + 128, (g - 128) * 1.5 + 128, (b - 128) * 1.5 + 128);
    case Invert: 
      return argb(a, 255 - r, 255 - g, 255 - b);
    case Pixel: 
      // each block takes the colour of its middle
      int size = Math.max(2, Math.min(w, h) / 40);
      // For a 400 by 300 photo size is 300 / 40 = 7, so columns 7 to 13 all read column 10; a
      // partial last block's middle may fall outside and is clamped by at.
      return at(p, w, h, x - x % size + size / 2, y - y % size + size / 2);
    case Sketch: 
      // dark pencil lines on white where the edges are
      int v = 255 - Math.min(255, edge(p, w, h, x, y));
      return argb(a, v, v, v);
    case Swirl: 
      // up to two radians of twist at the centre, none at the edge of the inscribed circle
      double dx = x - w / 2.0, dy = y - h / 2.0, radius = Math.min(w, h) / 2.0, d = Math.hypot(dx, dy);
      if (d >= radius) {
        return c;
      }
      // The twist falls linearly with distance, one radian halfway to the rim, and the pixel reads
      // from its offset rotated by that angle around the centre.
      double turn = 2.0 * (1 - d / radius), cos = Math.cos(turn), sin = Math.sin(turn);
      return at(p, w, h, (int)Math.round(w / 2.0 + dx * cos - dy * sin), (int)Math.round(h / 2.0 + dx * sin + dy * cos));
    case Brightness: 
      return argb(a, r + 40, g + 40, b + 40);
    case Kuawahara: 
      // the mean of the 3x3 quadrant touching the pixel whose brightness varies least
      int best = 0;
      double least = Double.MAX_VALUE;
      // Quadrant q starts 0 or 2 columns left (q % 2) and 0 or 2 rows up (q / 2), so each 3 by 3
      // window has the pixel in one corner.
      for (int q = 0; q < 4; q++) {
        double sum = 0, squares = 0;
        for (int j = 0; j < 9; j++) {
          int k = luma(at(p, w, h, x - 2 * (q % 2) + j % 3, y - 2 * (q / 2) + j / 3));
          sum += k;
          squares += k * k;
        }
        // Variance is the mean of squares minus the squared mean; the strict less-than keeps the
        // earlier quadrant on a tie.
        if (squares / 9 - sum * sum / 81 < least) {
          least = squares / 9 - sum * sum / 81;
          best = q;
        }
      }
      return mean(p, w, h, x - 2 * (best % 2), y - 2 * (best / 2), 3);
    default: 
      // Vignette: darker towards the corners
      double f = 1 - 0.7 * (Math.pow(x - w / 2.0, 2) + Math.pow(y - h / 2.0, 2)) / (w * w / 4.0 + h * h / 4.0);
      // f is 1 at the centre and 0.3 at the corners, where the squared distance equals w squared
      // over 4 plus h squared over 4.
      return argb(a, r * f, g * f, b * f);
    }
  }
  
  /** The pixel at x, y, the nearest edge pixel for one outside. */
  private static int at(int[] p, int w, int h, int x, int y)
  {
    return p[Math.max(0, Math.min(h - 1, y)) * w + Math.max(0, Math.min(w - 1, x))];
  }
  
  private static int luma(int c)
  {
    return (((c >> 16) & 255) * 299 + ((c >> 8) & 255) * 587 + (c & 255) * 114) / 1000;
  }
  
  /** Sobel gradient magnitude of the brightness around x, y. */
  private static int edge(int[] p, int w, int h, int x, int y)
  {
    int[] n = new int[9];
    for (int j = 0; j < 9; j++) {
      n[j] = luma(at(p, w, h, x + j % 3 - 1, y + j / 3 - 1));
    }
    // n holds the 3 by 3 neighbourhood row by row, so n[2], n[5], n[8] form the right column and
    // n[6], n[7], n[8] the bottom row.
    int gx = n[2] + 2 * n[5] + n[8] - n[0] - 2 * n[3] - n[6];
    int gy = n[6] + 2 * n[7] + n[8] - n[0] - 2 * n[1] - n[2];
    return (int)Math.hypot(gx, gy);
  }
  
  /** The mean colour of the size x size square from x0, y0. */
  private static int mean(int[] p, int w, int h, int x0, int y0, int size)
  {
    int[] sum = new int[4];
    for (int j = 0; j < size * size; j++) {
      int c = at(p, w, h, x0 + j % size, y0 + j / size);
      for (int k = 0; k < 4; k++) {
        sum[k] += (c >>> (24 - 8 * k)) & 255;
      }
    }
    int n = size * size;
    return argb(sum[0] / n, sum[1] / n, sum[2] / n, sum[3] / n);
  }
  
  private static int argb(int a, double r, double g, double b)
  {
    return a << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
  }
  
  private static int clamp(double v)
  {
    // Clamps before the cast, which then truncates: 216.5 becomes 216 and -4 becomes 0.
    return (int)Math.max(0, Math.min(255, v));
  }
}
