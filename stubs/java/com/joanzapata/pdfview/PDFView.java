// Stand-in for android-pdfview (package com.joanzapata.pdfview), which no registry serves. It is a PDF
// renderer, so this plain stand-in renders nothing: load() shows the file's name and the page
// asked for as text.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;

public class PDFView extends AppCompatTextView {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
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
            setText(file.getName() + " (" + page + ")");
        }
    }
}
