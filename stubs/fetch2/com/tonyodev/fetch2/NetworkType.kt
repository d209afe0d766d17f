// Stand-in for Fetch's NetworkType (com.tonyodev.fetch2:fetch2), which no registry here serves.
package com.tonyodev.fetch2

enum class NetworkType { ALL }
