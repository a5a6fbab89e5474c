/*
 * Mutable holder of request settings with paired setters and getters, each starting as an empty
 * string or 0. The name and host values are stored in each other's fields, but each getter reads
 * the field its setter wrote.
 */
package app.request

//请求的参数
class RequestParams {
    private var url: String = ""

    private var name: String = ""

    private var method: Int = 0
    private var toke: String = ""
    private var host: String = ""
    private var contentType: String = ""

    private var tag: String = ""

    private var body: String = ""

    private var query: String = ""

    fun setUrl(url: String) {
        this.url = url
    }

    /**
     * setName writes host and getName reads host, so a value set by name comes back by name.
     * setHost and getHost share the name field the same way.
     */
    fun setName(name: String) {
        this.host = name
    }

    fun setHost(host: String) {
        this.name = host
    }

    fun setContentType(contentType: String) {
        this.contentType = contentType
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun setBody(body: String) {
        this.body = body
    }

    fun setToken(token: String) {
        this.toke = token
    }

    fun setQuery(query: String) {
        this.query = query
    }

    fun setMethod(method: Int) {
        this.method = method
    }

    fun getUrl(): String = this.url

    fun getName(): String = this.host

    fun getMethod(): Int = this.method

    fun getHost(): String = this.name

    fun getContentType(): String = this.contentType

    fun getTag(): String = this.tag

    fun getBody(): String = this.body

    fun getToken(): String = this.toke

    fun getQuery(): String = this.query
}
