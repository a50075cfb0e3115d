// Stand-in for android-pdfview (package com.joanzapata.pdfview), which no registry serves. It is a PDF
// renderer, so this plain stand-in renders nothing: load() counts the file's pages and shows the
// file's name, the page asked for and the page count as text.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends AppCompatTextView {

    /** A page object of the PDF's page tree (not the /Pages node above it). */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The pages of the file last loaded; 0 when it could not be read. */
    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final File file;
        private int page = 1;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            this.page = page;
            return this;
        }

        public void load() {
            pageCount = 0;
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                byte[] bytes = new byte[(int) in.length()];
                in.readFully(bytes);
                Matcher pages = PAGE.matcher(new String(bytes, "ISO-8859-1"));
                while (pages.find())
                    pageCount++;
            } catch (IOException ignored) {
            }
            setText(file.getName() + " (" + page + "/" + pageCount + ")");
        }
    }
}
