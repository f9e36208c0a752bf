/*
 * Annotated app-level module so Glide generates its API; it adds no configuration.
 */
package com.branotra.buyyer.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideModel extends AppGlideModule {
}
