package vision.model;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import com.google.android.gms.common.internal.GmsLogger;

/**
 * All three model names share one template, so "translate" gives
 * com.google.mlkit.translate.models. Only baseModelsPath is package-private.
 */
public class ModelPaths {
    private static final GmsLogger logger = new GmsLogger("ModelFileHelper", "");
    /** Models name used for translate. */
    public static final String translateModelsPath =
            String.format("com.google.mlkit.%s.models", "translate");
    /** Models name used for custom models. */
    public static final String customModelsPath =
            String.format("com.google.mlkit.%s.models", "custom");
    /** Models name used for base models. */
    static final String baseModelsPath = String.format("com.google.mlkit.%s.models", "base");
    private final MlKitContext mlKitContext;

    public ModelPaths(MlKitContext mlKitContext) {
        this.mlKitContext = mlKitContext;
    }
}
