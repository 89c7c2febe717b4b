package com.veltaren.android.login.core.api

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.node.ObjectNode
import com.veltaren.android.data.model.user.ApiUser

class LoginResponseDeserializer : StdDeserializer<LoginResponse>(LoginResponse::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): LoginResponse {
        val node = p.readValueAsTree<ObjectNode>()
        val jsonObjectMapper = p.codec as ObjectMapper
        val mfaPartialTokenNode = node["mfa_partial_token"]
        // A present token field wins, and the user fields are then ignored.
        return mfaPartialTokenNode?.let {
            // A JSON null value still yields a node here, so asText gives the text "null".
            LoginResponse(mfaPartialToken = mfaPartialTokenNode.asText())
        } ?: LoginResponse(
            user = jsonObjectMapper.convertValue(
                node,
                ApiUser::class.java
            )!!
        )
    }
}
