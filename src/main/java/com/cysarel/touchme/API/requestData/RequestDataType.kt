/*
 * Bundles what one request needs. Only the endpoint is required; the method defaults to POST and
 * the domain is read from APIManager.defaultDomain on each construction.
 */
package com.cysarel.touchme.API.requestData

import com.cysarel.touchme.API.APIManager
import com.cysarel.touchme.API.models.APIDomain
import com.cysarel.touchme.API.models.APIEndpoints

class RequestDataType(val endpoint: APIEndpoints,
                      val methodType: RequestMethodType = RequestMethodType.POST,
                      val domain: APIDomain = APIManager.defaultDomain,
                      val additionalPath: String = "")
