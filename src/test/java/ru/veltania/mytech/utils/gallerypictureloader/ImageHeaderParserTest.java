/*
 * Builds small JPEG streams in memory and checks the orientation that ImageHeaderParser reads from
 * them. jpeg writes the start marker, a JFIF segment the parser must step over, and an EXIF
 * segment holding a TIFF header with one IFD in the chosen byte order. It ends with a
 * start-of-scan marker, and segment frames each block with its marker and length. The other cases
 * are a JPEG without EXIF, bytes that are not JPEG, and a JPEG cut short.
 */
package ru.veltania.mytech.utils.gallerypictureloader;

import android.media.ExifInterface;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class ImageHeaderParserTest {

    @Test
    public void readsTheOrientationInEitherByteOrderPastOtherSegments() throws IOException {
        // Orientation values 6 and 8 are the EXIF codes behind ROTATE_90 and ROTATE_270, tested
        // once in each byte order.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, orientation(jpeg(ByteOrder.BIG_ENDIAN, 6)));
        assertEquals(ExifInterface.ORIENTATION_ROTATE_270, orientation(jpeg(ByteOrder.LITTLE_ENDIAN, 8)));
    }

    @Test
    public void noTagNoJpegOrACutStreamGiveUndefined() throws IOException {
        // The start marker is followed directly by start of scan, so there is no EXIF segment to
        // read.
        assertEquals(ExifInterface.ORIENTATION_UNDEFINED, orientation(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xDA}));
        assertEquals(ExifInterface.ORIENTATION_UNDEFINED, orientation(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        byte[] jpeg = jpeg(ByteOrder.BIG_ENDIAN, 6);
        // The full stream is 70 bytes. Dropping the last 20 removes the scan marker and the last
        // 18 TIFF bytes, which hold the whole orientation entry, so the EXIF segment is shorter
        // than its stated length.
        assertEquals(ExifInterface.ORIENTATION_UNDEFINED, orientation(Arrays.copyOf(jpeg, jpeg.length - 20)));
    }

    private static int orientation(byte[] bytes) throws IOException {
        return new ImageHeaderParser(new ByteArrayInputStream(bytes)).getOrientation();
    }

    /** SOI, a JFIF APP0, an EXIF APP1 whose IFD0 has an image width entry then the orientation, SOS. */
    private static byte[] jpeg(ByteOrder order, int orientation) {
        // 8 header bytes, a 2-byte entry count, two 12-byte entries and a 4-byte next-IFD offset:
        // 38 bytes.
        ByteBuffer tiff = ByteBuffer.allocate(8 + 2 + 2 * 12 + 4).order(order);
        // Byte order mark, the value 42, and IFD0 at offset 8 from the TIFF start, right after
        // this header.
        tiff.put(order == ByteOrder.BIG_ENDIAN ? new byte[]{'M', 'M'} : new byte[]{'I', 'I'}).putShort((short) 42).putInt(8);
        tiff.putShort((short) 2);
        // The width entry (type 4, long) comes first, so the parser has to skip an entry to reach
        // the orientation.
        tiff.putShort((short) 0x0100).putShort((short) 4).putInt(1).putInt(640);
        // Orientation entry, type 3 (short), count 1: the value fills the first two bytes of the
        // 4-byte value field and is padded with zero.
        tiff.putShort((short) 0x0112).putShort((short) 3).putInt(1).putShort((short) orientation).putShort((short) 0);
        tiff.putInt(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xFF);
        out.write(0xD8);
        segment(out, 0xE0, "JFIF\0\1\1\0\0\1\0\1\0\0".getBytes());
        byte[] exif = new byte[6 + tiff.capacity()];
        System.arraycopy("Exif\0\0".getBytes(), 0, exif, 0, 6);
        System.arraycopy(tiff.array(), 0, exif, 6, tiff.capacity());
        segment(out, 0xE1, exif);
        out.write(0xFF);
        out.write(0xDA);
        return out.toByteArray();
    }

    private static void segment(ByteArrayOutputStream out, int marker, byte[] data) {
        out.write(0xFF);
        out.write(marker);
        // The length counts its own two bytes plus the data, but not the marker: 14 bytes of JFIF
        // data give 16.
        out.write((data.length + 2) >> 8);
        out.write((data.length + 2) & 0xFF);
        out.write(data, 0, data.length);
    }
}
