package json

import com.google.gson.Gson

/** Built only by app.di10.ServiceModule 0 (with a default Gson); nothing calls a member of it. */
class GsonSerializer(val gson: Gson)
