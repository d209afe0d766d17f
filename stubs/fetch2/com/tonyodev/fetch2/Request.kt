// Stand-in for Fetch's Request (com.tonyodev.fetch2:fetch2), which no registry here serves: a URL to
// download into a file path.
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {
    var priority: Priority = Priority.NORMAL
    var networkType: NetworkType = NetworkType.ALL
}
