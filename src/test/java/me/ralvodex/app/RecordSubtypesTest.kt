package me.ralvodex.app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConfigResource
import unnamed.RecordBase
import unnamed.RecordEntity
import unnamed.SessionContext
import unnamed.SessionRefresher

/** Every RecordBase subtype, stored with its required fields, opens in the detail with each field shown. */
@RunWith(RobolectricTestRunner::class)
class RecordSubtypesTest {
    /** A value for each required element: "v" for text, 1 for numbers, the first constant of an enum. */
    private fun sample(d: SerialDescriptor): JsonElement = when (d.kind) {
        PrimitiveKind.STRING -> JsonPrimitive("v")
        PrimitiveKind.BOOLEAN -> JsonPrimitive(true)
        is PrimitiveKind -> JsonPrimitive(1)
        SerialKind.ENUM -> JsonPrimitive(d.getElementName(0))
        StructureKind.LIST -> JsonArray(listOf(sample(d.getElementDescriptor(0))))
        StructureKind.MAP -> JsonObject(mapOf(sample(d.getElementDescriptor(0)).let { (it as JsonPrimitive).content } to sample(d.getElementDescriptor(1))))
        else -> JsonObject((0 until d.elementsCount).filter { !d.isElementOptional(it) }.associate { d.getElementName(it) to sample(d.getElementDescriptor(it)) })
    }

    @Test
    fun everySubtypeOpensWithItsFields() {
        val session = SessionContext(RuntimeEnvironment.getApplication())
        val dao = session.store
        val subtypes = RecordBase.serializer().descriptor.getElementDescriptor(1).elementDescriptors.toList()
        assertEquals(ConfigResource.entries.size, subtypes.size)
        subtypes.forEach { d ->
            val fields = sample(d) as JsonObject
            val json = JsonObject(mapOf("type" to JsonPrimitive(d.serialName)) + fields).toString()
            val detail = runBlocking(Dispatchers.IO) {
                SessionRefresher(1, dao.insert(RecordEntity(type = ConfigResource.Raw, record = json, packageName = "p", time = "t")).toInt(), session).invoke(this)
                session.detail.value
            }!!
            assertEquals(d.serialName, fields.keys.toList(), detail.fields.map { it.first })
        }
    }
}
