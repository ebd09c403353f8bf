package com.welrelin.feature.myservices

import com.welrelin.data.services.domain.Service

/** Content type that is always null. */
internal object NullContentType : (Service) -> Nothing? {
    /**
     * A null type puts every item into one shared reuse group.
     */
    override fun invoke(item: Service): Nothing? = null
}
