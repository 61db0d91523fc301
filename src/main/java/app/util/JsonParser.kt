package app.util

import org.json.JSONObject

object JsonParser {
    /** The words of an iFlytek dictation result ({"ws":[{"cw":[{"w":..}]}]}) joined into one text. */
    fun parseIatResult(json: String): String {
        val text = StringBuilder()
        try {
            val ws = JSONObject(json).getJSONArray("ws")
            for (i in 0 until ws.length()) {
                text.append(ws.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text.toString()
    }
}
