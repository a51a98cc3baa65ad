/*
 * Adapts a lambda to b_2 by forwarding each cause to it.
 */
package app.data

import O.a_2
import O.b_2

class ProduceNewDataSource(private val produceNewData: (a_2) -> Any?) : b_2 {
  override suspend fun a(cause: a_2): Any? = produceNewData(cause)
}
