// Stand-in for androidx.camera.core.ImageAnalysis (CameraX, not served): keeps the analyzer that
// frames are handed to; with no camera here, frames come only from a caller (a test) via analyze.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    /** Not in the real class: hands one frame to the analyzer on its executor. */
    public void analyze(ImageProxy image) {
        Executor e = executor;
        Analyzer a = analyzer;
        if (e != null && a != null) {
            e.execute(() -> a.analyze(image));
        } else {
            image.close();
        }
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
