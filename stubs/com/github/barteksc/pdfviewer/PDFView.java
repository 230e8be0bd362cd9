/*
 * Stand-in for the PDF viewer library's PDFView (the real one renders through a native engine).
 * It reads the file itself: checks the PDF header, counts the page objects and reads the
 * document information strings, then reports them through the listeners the caller set. It draws
 * a blank page with "page / count" instead of the rendered content; the outline is not read.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PdfDocument.Meta meta;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(36);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public PdfDocument.Meta getDocumentMeta() {
        return meta;
    }

    /**
     * Always an empty list here, where the library reads the document's bookmarks.
     */
    public List<PdfDocument.Bookmark> getTableOfContents() {
        return new ArrayList<>();
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount > 0) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText((currentPage + 1) + " / " + pageCount, 24, 60, paint);
        }
    }

    private static String info(String text, String key) {
        Matcher m = Pattern.compile("/" + key + "\\s*\\(((?:\\\\.|[^\\\\)])*)\\)").matcher(text);
        return m.find() ? m.group(1) : null;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageErrorListener onPageErrorListener;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        /**
         * Ignores its argument, as do scrollHandle and spacing; the library applies each of these
         * settings.
         */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.onPageErrorListener = listener;
            return this;
        }

        public void load() {
            String text;
            // Reads and parses the file on the calling thread, so the listeners run before load()
            // returns; the library decodes the document in the background.
            try {
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF")) {
                    throw new IOException("not a PDF file: " + file);
                }
            } catch (IOException e) {
                // A read failure or a missing PDF header goes to the page-error listener with the
                // default page; the library reports load failures through its separate error
                // listener instead.
                if (onPageErrorListener != null) {
                    onPageErrorListener.onPageError(defaultPage, e);
                }
                return;
            }
            int count = 0;
            Matcher m = PAGE.matcher(text);
            while (m.find()) {
                count++;
            }
            PdfDocument.Meta meta = new PdfDocument.Meta();
            meta.title = info(text, "Title");
            meta.author = info(text, "Author");
            meta.subject = info(text, "Subject");
            meta.keywords = info(text, "Keywords");
            meta.creator = info(text, "Creator");
            meta.producer = info(text, "Producer");
            meta.creationDate = info(text, "CreationDate");
            meta.modDate = info(text, "ModDate");
            PDFView.this.meta = meta;
            pageCount = count;
            currentPage = Math.max(0, Math.min(defaultPage, count - 1));
            invalidate();
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(count);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(currentPage, count);
            }
        }
    }
}
