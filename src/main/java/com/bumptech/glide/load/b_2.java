/*
 * Asks a list of ImageHeaderParser instances, in order, for an image's orientation or its
 * ImageType, reading from an InputStream, a ByteBuffer or a ParcelFileDescriptorRewinder. Each
 * public method wraps its source in a small OrientationReader or TypeReader callback.
 * getOrientationInternal or getTypeInternal then walks the parsers and returns the first definite
 * answer. The stream and descriptor callbacks restore their source after each parser, so the next
 * parser starts from the same place. A result of -1 or ImageType.UNKNOWN means no parser
 * recognized the data.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class b_2
{
  /**
   * Returns -1 for a null stream; the stream is not closed here, so the caller still owns it.
   */
  public static int getOrientation(List<ImageHeaderParser> parsers, InputStream stream, final ArrayPool arrayPool)
    throws IOException
  {
    if (stream == null) {
      return -1;
    }
    // Each parser must re-read the header, which needs mark and reset; a stream without them is
    // wrapped in a buffered stream whose arrays come from arrayPool.
    if (!stream.markSupported()) {
      stream = new RecyclableBufferedInputStream(stream, arrayPool);
    }
    // Reset works only if a parser reads at most 5,242,880 bytes past this mark.
    stream.mark(5242880);
    final InputStream markedStream = stream;
    return getOrientationInternal(parsers, new OrientationReader()
    {
      public int getOrientation(ImageHeaderParser parser)
        throws IOException
      {
        try
        {
          return parser.getOrientation(markedStream, arrayPool);
        }
        finally
        {
          // Resetting in finally returns the stream to the mark for the next parser, and for the
          // caller, even when this parser throws.
          markedStream.reset();
        }
      }
    });
  }
  
  /**
   * Returns the first result other than -1, in list order. An empty list, or no parser knowing the
   * orientation, gives -1. An IOException from any parser ends the search and propagates.
   */
  private static int getOrientationInternal(List<ImageHeaderParser> parsers, OrientationReader orientationReader)
    throws IOException
  {
    int size = parsers.size();
    for (int i = 0; i < size; i++)
    {
      int orientation = orientationReader.getOrientation(parsers.get(i));
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }
  
  /**
   * Uses the same mark-and-reset steps as the stream overload of getOrientation, but answers
   * ImageType.UNKNOWN for a null stream.
   */
  public static ImageType getType(List<ImageHeaderParser> parsers, InputStream stream, final ArrayPool arrayPool)
    throws IOException
  {
    if (stream == null) {
      return ImageType.UNKNOWN;
    }
    if (!stream.markSupported()) {
      stream = new RecyclableBufferedInputStream(stream, arrayPool);
    }
    stream.mark(5242880);
    final InputStream markedStream = stream;
    return getTypeInternal(parsers, new TypeReader()
    {
      public ImageType getType(ImageHeaderParser parser)
        throws IOException
      {
        try
        {
          return parser.getType(markedStream);
        }
        finally
        {
          markedStream.reset();
        }
      }
    });
  }
  
  /**
   * The same buffer object is handed to each parser as is; there is no mark or reset step here.
   */
  public static ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer buffer)
    throws IOException
  {
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }
    return getTypeInternal(parsers, new TypeReader()
    {
      public ImageType getType(ImageHeaderParser parser)
        throws IOException
      {
        return parser.getType(buffer);
      }
    });
  }
  
  /**
   * The first answer that is not UNKNOWN wins. For example, with parsers [A, B] where A says
   * UNKNOWN and B says PNG, the result is PNG and no later parser is asked.
   */
  private static ImageType getTypeInternal(List<ImageHeaderParser> parsers, TypeReader typeReader)
    throws IOException
  {
    int size = parsers.size();
    for (int i = 0; i < size; i++)
    {
      ImageType type = typeReader.getType(parsers.get(i));
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageType.UNKNOWN;
  }
  
  private b_2() {}
  
  /**
   * Each parser gets a fresh FileInputStream over the rewound descriptor instead of one marked
   * stream, so no 5,242,880-byte read limit applies.
   */
  public static int getOrientation(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool)
    throws IOException
  {
    return getOrientationInternal(parsers, new OrientationReader()
    {
      public int getOrientation(ImageHeaderParser parser)
        throws IOException
      {
        InputStream stream = null;
        try
        {
          // The descriptor is rewound before each stream is opened, and the stream is buffered
          // with arrays from arrayPool.
          stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
          return parser.getOrientation(stream, arrayPool);
        }
        finally
        {
          if (stream != null) {
            // Close errors are swallowed, so they cannot replace the parser's result or its
            // exception.
            try
            {
              stream.close();
            }
            catch (IOException ignored) {}
          }
          // Rewinding after closing leaves the descriptor at its start for the next parser or the
          // caller.
          rewinder.rewindAndGet();
        }
      }
    });
  }
  
  /**
   * Returns -1 for a null buffer.
   */
  public static int getOrientation(List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ArrayPool arrayPool)
    throws IOException
  {
    if (buffer == null) {
      return -1;
    }
    return getOrientationInternal(parsers, new OrientationReader()
    {
      public int getOrientation(ImageHeaderParser parser)
        throws IOException
      {
        return parser.getOrientation(buffer, arrayPool);
      }
    });
  }
  
  /**
   * Type counterpart of the descriptor-based getOrientation, with the same open, close and rewind
   * steps for each parser.
   */
  public static ImageType getType(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool)
    throws IOException
  {
    return getTypeInternal(parsers, new TypeReader()
    {
      public ImageType getType(ImageHeaderParser parser)
        throws IOException
      {
        InputStream stream = null;
        try
        {
          stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
          return parser.getType(stream);
        }
        finally
        {
          if (stream != null) {
            try
            {
              stream.close();
            }
            catch (IOException ignored) {}
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }
  
  /**
   * Lets getOrientationInternal stay independent of the source kind; each implementation reads one
   * parser's answer from the source it captured.
   */
  private static abstract interface OrientationReader
  {
    public abstract int getOrientation(ImageHeaderParser parser)
      throws IOException;
  }
  
  private static abstract interface TypeReader
  {
    public abstract ImageHeaderParser.ImageType getType(ImageHeaderParser parser)
      throws IOException;
  }
}
