/*
 * Plain holder of a picture URL, a title and a subtitle, all defaulting to empty strings.
 */
package net.midetia.android.view.vo

class SourceBarInfoVO (var pictureUrl: String = "", var title: String = "", var subtitle: String = "")
