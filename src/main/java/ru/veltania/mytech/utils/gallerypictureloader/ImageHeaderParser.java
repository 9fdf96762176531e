/*
 * Finds a JPEG's orientation by walking its marker segments up to an APP1 segment that begins with
 * the Exif header, then reading the orientation entry of the TIFF data inside it. readOrientation
 * drives the stream through readByte, readUnsignedShort, readFully and skipFully, each of which
 * turns an early end of stream into EOFException, and getOrientation maps that to the undefined
 * value.
 */
package ru.veltania.mytech.utils.gallerypictureloader;

import android.media.ExifInterface;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the EXIF orientation tag from the header of a JPEG stream, without decoding the image.
 * The stream is read only as far as the EXIF segment and is not closed here.
 */
public class ImageHeaderParser {

    private static final int JPEG_SOI = 0xFFD8;
    private static final int MARKER_APP1 = 0xE1;
    private static final int MARKER_SOS = 0xDA;
    private static final int MARKER_EOI = 0xD9;
    private static final int TAG_ORIENTATION = 0x0112;
    private static final int TYPE_SHORT = 3;
    private static final byte[] EXIF_HEADER = {'E', 'x', 'i', 'f', 0, 0};

    private final InputStream mStream;

    public ImageHeaderParser(InputStream stream) {
        mStream = stream;
    }

    /**
     * Returns an ExifInterface.ORIENTATION_* value, or ORIENTATION_UNDEFINED when the stream is
     * not a JPEG, carries no orientation tag or ends before one.
     */
    public int getOrientation() throws IOException {
        try {
            return readOrientation();
        } catch (EOFException e) {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
    }

    private int readOrientation() throws IOException {
        // The stream must open with the start-of-image marker; otherwise nothing more is read.
        if (mStream == null || readUnsignedShort() != JPEG_SOI) {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
        while (true) {
            if (readByte() != 0xFF) {
                return ExifInterface.ORIENTATION_UNDEFINED;
            }
            int marker = readByte();
            while (marker == 0xFF) {
                marker = readByte();
            }
            // Start of scan means compressed image data follows and no more header segments come,
            // and end of image means the file is over, so the search stops at either.
            if (marker == MARKER_SOS || marker == MARKER_EOI) {
                return ExifInterface.ORIENTATION_UNDEFINED;
            }
            if (marker == 0x01 || (marker >= 0xD0 && marker <= 0xD7)) {
                continue; // markers without a length
            }
            // The stored length includes its own two bytes, so a value of 16 means 14 bytes of
            // content; a value below 2 is malformed.
            int length = readUnsignedShort() - 2;
            if (length < 0) {
                return ExifInterface.ORIENTATION_UNDEFINED;
            }
            if (marker == MARKER_APP1) {
                // Only APP1 segments are read into memory, at most 65533 bytes since the length is
                // an unsigned short; an APP1 without the Exif header is discarded and the walk
                // goes on.
                byte[] segment = new byte[length];
                readFully(segment);
                if (startsWithExifHeader(segment)) {
                    // The slice begins at the TIFF header, so its index 0 is the base for every
                    // offset stored in the EXIF data.
                    return parseTiff(ByteBuffer.wrap(segment, EXIF_HEADER.length,
                            length - EXIF_HEADER.length).slice());
                }
            } else {
                skipFully(length);
            }
        }
    }

    private static boolean startsWithExifHeader(byte[] segment) {
        if (segment.length < EXIF_HEADER.length) {
            return false;
        }
        for (int i = 0; i < EXIF_HEADER.length; i++) {
            if (segment[i] != EXIF_HEADER[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks up the orientation entry of IFD0. Offsets count from the start of the TIFF header.
     */
    private static int parseTiff(ByteBuffer tiff) {
        if (tiff.remaining() < 8) {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
        // The TIFF byte-order mark consists of two equal bytes, so it reads the same before the
        // buffer's order is set.
        short byteOrder = tiff.getShort(0);
        if (byteOrder == 0x4949) {
            tiff.order(ByteOrder.LITTLE_ENDIAN);
        } else if (byteOrder == 0x4D4D) {
            tiff.order(ByteOrder.BIG_ENDIAN);
        } else {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
        int ifdOffset = tiff.getInt(4);
        if (ifdOffset < 8 || ifdOffset + 2 > tiff.limit()) {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
        int entryCount = tiff.getShort(ifdOffset) & 0xFFFF;
        for (int i = 0; i < entryCount; i++) {
            // Each IFD entry is 12 bytes (tag, type, count, value) and follows the 2-byte count:
            // with ifdOffset 8, entry 1 starts at 22.
            int entry = ifdOffset + 2 + i * 12;
            if (entry + 12 > tiff.limit()) {
                break;
            }
            int tag = tiff.getShort(entry) & 0xFFFF;
            if (tag == TAG_ORIENTATION) {
                int type = tiff.getShort(entry + 2) & 0xFFFF;
                if (type != TYPE_SHORT) {
                    return ExifInterface.ORIENTATION_UNDEFINED;
                }
                // A SHORT value sits in the first two bytes of the value field, read in the
                // buffer's byte order.
                return tiff.getShort(entry + 8) & 0xFFFF;
            }
        }
        return ExifInterface.ORIENTATION_UNDEFINED;
    }

    private int readByte() throws IOException {
        int b = mStream.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    private int readUnsignedShort() throws IOException {
        return (readByte() << 8) | readByte();
    }

    private void readFully(byte[] buffer) throws IOException {
        int offset = 0;
        while (offset < buffer.length) {
            int read = mStream.read(buffer, offset, buffer.length - offset);
            if (read < 0) {
                throw new EOFException();
            }
            offset += read;
        }
    }

    private void skipFully(long count) throws IOException {
        while (count > 0) {
            long skipped = mStream.skip(count);
            // skip may return 0 before the end; reading one byte then either makes progress or
            // throws EOFException at the real end.
            if (skipped <= 0) {
                readByte();
                skipped = 1;
            }
            count -= skipped;
        }
    }
}
