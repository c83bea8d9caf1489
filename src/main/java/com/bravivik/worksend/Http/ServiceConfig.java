/*
 * Shared network constants: two base addresses, plus header and key names such as Authorization
 * and Content-Type, with a JSON content type value.
 */
package com.bravivik.worksend.Http;

public interface ServiceConfig {

    // 服务器地址: 系统属性 worksend.domain 可指向本机的服务器(测试和启动用), 否则为默认地址
    String DOMAIN_NAME= System.getProperty("worksend.domain", "https://appapi.jobsite.example/wsapi/");
    String Dw_NAME = "http://api.map.baidu.com/";

    String ACCESS_TOKEN = "token";
    String COURT_DEVICE = "device";
    String COURT_UUID = "uuid";
    String AUTHORIZATION = "Authorization";
    String CONTENT_TYPE= "Content-Type";
    String CONTENT_JSON_UTF_EIGHT = "application/json";

}
