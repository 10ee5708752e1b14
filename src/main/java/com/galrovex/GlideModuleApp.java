package com.galrovex;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Its presence makes Glide's annotation processor generate GlideApp and
 * GlideRequest in this package.
 */
@GlideModule
public final class GlideModuleApp extends AppGlideModule {
}
