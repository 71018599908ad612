// The Facebook SDK's GraphRequest factory under the name that the app's code uses (requests.RequestFactory):
// newPostRequest hands on to GraphRequest.newPostRequest.
package requests

import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.json.JSONObject

object RequestFactory {
    @JvmStatic
    fun newPostRequest(
        accessToken: AccessToken?,
        graphPath: String?,
        graphObject: JSONObject?,
        callback: GraphRequest.Callback?
    ): GraphRequest = GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback)
}
