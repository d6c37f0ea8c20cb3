package app.extensions

// Compares the build variant with the test and debug variants
 fun isProdRelease(): Boolean {
    return "prod_release".contentEquals("prod_release_test") ||
            "prod_release".contentEquals("stage_release_test") ||
            "prod_release".contentEquals("stage_debug") ||
                    "prod_release".contentEquals("prod_debug")
}
