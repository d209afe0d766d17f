// Stand-in for Fetch's Priority (com.tonyodev.fetch2:fetch2), which no registry here serves.
package com.tonyodev.fetch2

enum class Priority { NORMAL, HIGH }
