/*
 * HTTP test settings contract; extending Serializable obliges every implementation to be
 * serializable, and only host and timeoutSeconds may be null.
 */
package com.calvevik.android.model.agent.runner.properties

import java.io.Serializable

interface IHttpTestProperties : ITestProperties, Serializable {
  val host: String?
  val port: Int
  val duration: Int
  val numConcurrentConnections: Int
  val updateInterval: Float
  val maximumTransferSize: Int
  val binarySubdirectory: String
  val binarySize: Int
  val timeoutSeconds: Int?
}
