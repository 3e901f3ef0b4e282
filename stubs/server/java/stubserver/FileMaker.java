// Small replacement of the app's company backend, written from the app's calls: files it serves.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Makes the files the server hands out: PNG pictures and small PDFs. data.json "seedFiles" lists
 * the pictures and documents that exist at start ({"name": "banner1.png", "color": "#248BE3",
 * "width": 750, "height": 300, "ocr": {"PlateNo": "..."}}, {"name": "x.pdf", "lines": [...]} or
 * {"name": "a.html", "text": "..."});
 * "ocr" fields are written into the PNG as text, which is what the OCR endpoints read back.
 */
public final class FileMaker {
    private FileMaker() {
    }

    static void seed(Store st) {
        for (JsonObject f : st.table("seedFiles")) {
            String name = Store.str(f, "name");
            if (f.has("text")) {
                st.putFile(name, Store.str(f, "text").getBytes(StandardCharsets.UTF_8));
            } else if (name.endsWith(".pdf")) {
                st.putFile(name, pdf(Store.strings(f, "lines")));
            } else {
                StringBuilder text = new StringBuilder();
                if (f.has("ocr")) {
                    for (Map.Entry<String, JsonElement> e : f.getAsJsonObject("ocr").entrySet()) {
                        text.append(e.getKey()).append('=').append(e.getValue().getAsString()).append('\n');
                    }
                }
                int w = f.has("width") ? f.get("width").getAsInt() : 200;
                int h = f.has("height") ? f.get("height").getAsInt() : 200;
                String color = Store.str(f, "color");
                st.putFile(name, png(w, h, color.isEmpty() ? 0x248BE3 : Integer.parseInt(color.replace("#", ""), 16), text.toString()));
            }
        }
    }

    public static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "pdf":
                return "application/pdf";
            case "mp4":
                return "video/mp4";
            case "txt":
                return "text/plain; charset=utf-8";
            case "html":
                return "text/html; charset=utf-8";
            case "apk":
                return "application/vnd.android.package-archive";
            default:
                return "application/octet-stream";
        }
    }

    /** A w x h PNG in one colour with a lighter band, carrying text in an iTXt chunk. */
    public static byte[] png(int w, int h, int rgb, String text) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            boolean band = y > h / 3 && y < h * 2 / 3;
            for (int x = 0; x < w; x++) {
                int c = band ? lighter(rgb) : rgb;
                raw.write((c >> 16) & 0xff);
                raw.write((c >> 8) & 0xff);
                raw.write(c & 0xff);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.write('P');
        out.write('N');
        out.write('G');
        out.write(0x0d);
        out.write(0x0a);
        out.write(0x1a);
        out.write(0x0a);
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int32(ihdr, w);
        int32(ihdr, h);
        ihdr.write(8);
        ihdr.write(2);
        ihdr.write(0);
        ihdr.write(0);
        ihdr.write(0);
        chunk(out, "IHDR", ihdr.toByteArray());
        if (text != null && !text.isEmpty()) {
            ByteArrayOutputStream itxt = new ByteArrayOutputStream();
            byte[] key = "ocr".getBytes(StandardCharsets.ISO_8859_1);
            itxt.write(key, 0, key.length);
            itxt.write(0);
            itxt.write(0);
            itxt.write(0);
            itxt.write(0);
            itxt.write(0);
            byte[] t = text.getBytes(StandardCharsets.UTF_8);
            itxt.write(t, 0, t.length);
            chunk(out, "iTXt", itxt.toByteArray());
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static int lighter(int rgb) {
        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        return ((r + 255) / 2 << 16) | ((g + 255) / 2 << 8) | ((b + 255) / 2);
    }

    private static void int32(ByteArrayOutputStream o, int v) {
        o.write(v >>> 24);
        o.write((v >>> 16) & 0xff);
        o.write((v >>> 8) & 0xff);
        o.write(v & 0xff);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int32(out, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(t, 0, t.length);
        out.write(data, 0, data.length);
        int32(out, (int) crc.getValue());
    }

    /**
     * A one-page A4 PDF with the lines in the predefined Chinese font STSong-Light (not
     * embedded; text as UCS-2 hex strings), so Chinese labels and values both show.
     */
    public static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 20 TL 50 790 Td\n");
        for (String line : lines) {
            content.append('<');
            for (char c : line.toCharArray()) content.append(String.format("%04X", (int) c));
            content.append("> Tj T*\n");
        }
        content.append("ET\n");
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>");
        objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "endstream");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
