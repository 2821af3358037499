package com.welvilor.dataproviders.mapper

abstract class Mapper<out Out, In> {
    /**
     * Transform source object to domain object which uses across UI components
     */
    abstract fun transform(item: In?): Out

    /**
     * Transform collection of source objects to domain object which uses across UI components
     */
    fun transform(collection: Collection<In>?): List<Out> {
        val list = ArrayList<Out>()

        // A null collection produces an empty list rather than an error.
        collection?.forEach { item ->
            val dto = transform(item)
            // Out has no non-null bound, so this check drops any null result that transform
            // returns.
            if (dto != null) {
                list.add(dto)
            }
        }

        return list
    }
}
