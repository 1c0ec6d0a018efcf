package net.midetia.android.core.db.dal

import net.midetia.android.core.db.models.SearchSocialPageModel
import net.midetia.android.view.vo.SearchSocialPageVO

class SearchSocialPagesDAL {

    fun provideTwitterSearchSocialPagesVO(datas: Array<SearchSocialPageModel>): List<SearchSocialPageVO> {
        val socialPagesVO = ArrayList<SearchSocialPageVO>()
        datas.forEach {
            val socialPageVO = SearchSocialPageVO()
            socialPageVO.url = it.url ?: ""
            socialPageVO.picture = it.picture ?: "http://"
            socialPageVO.title = it.name ?: ""
            // Twitter pages show their handle as the subtitle and set no id.
            socialPageVO.subtitle = it.handle ?: ""
            socialPagesVO.add(socialPageVO)
        }
        return socialPagesVO
    }

    fun provideFacebookSearchSocialPagesVO(datas: Array<SearchSocialPageModel>): List<SearchSocialPageVO> {
        val socialPagesVO = ArrayList<SearchSocialPageVO>()
        datas.forEach {
            val socialPageVO = SearchSocialPageVO()
            socialPageVO.url = it.url ?: ""
            socialPageVO.picture = it.picture ?: "http://"
            socialPageVO.title = it.name ?: ""
            // Facebook pages show their categories instead, and the id is stored as a string,
            // empty when null.
            socialPageVO.subtitle = it.categories ?: ""
            socialPageVO.id = it.id?.toString() ?: ""
            socialPagesVO.add(socialPageVO)
        }
        return socialPagesVO
    }
}
