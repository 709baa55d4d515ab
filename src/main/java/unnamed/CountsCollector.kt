/*
 * Builds a WebRecordStatsDto from counts in the record DAO's database, each fetched by its own
 * FlowUtil.execute call with the same two flags. A non-blank query switches every count to
 * query-scoped tasks; otherwise overall tasks run. Scalar results are cast to Number and narrowed
 * to Int, and list results become insertion-ordered maps of name to count.
 */
package unnamed

import java.util.Collections

class CountsCollector(
    private val query: String?,
    private val repository: ConfigRepository,
) {
    /**
     * Runs the calls one after another, and a result of the wrong shape fails its cast at runtime.
     * In each map, a name that repeats keeps its last count. The starting capacity comes from the
     * result size, or 10 when the size is unknown, and is never below 16.
     */
    suspend fun collect(): WebRecordStatsDto {
        val database = repository.recordDao.database
        // A non-blank query selects the query-specific counts, otherwise the overall ones are read.
        val includeDeleted = query != null && !StringOps.isBlank(query)
        return if (includeDeleted) {
            // Read first and held in a local because it also fills the one-entry tag map below, so
            // the query needs no separate tag-count call.
            val allRecordsCount = (FlowUtil.execute(database, true, false,
                TagQuery(query!!, 2)
            ) as Number).toInt()
            WebRecordStatsDto(
                getAllRecordsCount = allRecordsCount,
                getActiveRecordsCount = (FlowUtil.execute(database, true, false,
                    TagQuery(query!!, 3)
                ) as Number).toInt(),
                getAllRecordsCountIncludeDeleted = (FlowUtil.execute(database, true, false,
                    DbQueryTask(query!!, 24)
                ) as Number).toInt(),
                byRoutePackage = (FlowUtil.execute(database, true, false,
                    TagQuery(query!!, 4)
                ) as Iterable<RoutePackageCount>).let { iterable ->
                    iterable.associateTo(LinkedHashMap<String, Int>(CollectionCapacity.capacityFor(CollectionSizes.sizeOrDefault(iterable, 10)).let { if (it < 16) 16 else it })) { q -> q.name to q.count }
                },
                getCountByTagIncludeDeleted = Collections.singletonMap(
                    query!!,
                    allRecordsCount,
                ),
            )
        } else {
            // Here the tag map comes from its own task instead of reusing getAllRecordsCount.
            WebRecordStatsDto(
                getAllRecordsCount = (FlowUtil.execute(database, true, false,
                    TaskDispatcher(16)
                ) as Number).toInt(),
                getActiveRecordsCount = (FlowUtil.execute(database, true, false,
                    TaskDispatcher(18)
                ) as Number).toInt(),
                getAllRecordsCountIncludeDeleted = (FlowUtil.execute(database, true, false,
                    TaskDispatcher(19)
                ) as Number).toInt(),
                byRoutePackage = (FlowUtil.execute(database, true, false,
                    TaskDispatcher(17)
                ) as Iterable<RoutePackageCount>).let { iterable ->
                    iterable.associateTo(LinkedHashMap<String, Int>(CollectionCapacity.capacityFor(CollectionSizes.sizeOrDefault(iterable, 10)).let { if (it < 16) 16 else it })) { q -> q.name to q.count }
                },
                getCountByTagIncludeDeleted = (FlowUtil.execute(database, true, false,
                    TaskDispatcher(25)
                ) as Iterable<TagCount>).let { iterable ->
                    iterable.associateTo(LinkedHashMap<String, Int>(CollectionCapacity.capacityFor(CollectionSizes.sizeOrDefault(iterable, 10)).let { if (it < 16) 16 else it })) { q -> q.name to q.count }
                },
            )
        }
    }
}
