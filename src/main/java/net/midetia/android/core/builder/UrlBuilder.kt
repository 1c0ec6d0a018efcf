/*
 * Builds a relative Twitter user-lookup path with one screen_name[] query parameter per name,
 * joined by "&".
 */
package net.midetia.android.core.builder

class UrlBuilder {
    fun createUrlGetTwitterInfluencersByNames(
        names: List<String>
    ): String {

        // Relative: Retrofit resolves it against the api_url base.
        val url = StringBuilder("api/accounts/ACCOUNT_ID_PLACEHOLDER/twitter/users/lookup?")

        // An empty list leaves the path ending in a bare "?".
        names.forEachIndexed { i, name ->
            if (i == 0) {
                url.append("screen_name[]=$name")
            } else {
                url.append("&screen_name[]=$name")
            }
        }

        return url.toString()
    }
}
