/*
 * Empty interface that serves as the callback type for ImagePreviewPresenter.
 */
package net.midetia.android.view.presenter

interface ImagePreviewCallback
