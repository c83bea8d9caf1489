package com.bravivik.worksend.Http;

public interface ServiceConfig {

    String DOMAIN_NAME= "http://appapi.jobsite.example/wsapi/";
    String Dw_NAME = "http://api.map.baidu.com/";

    String ACCESS_TOKEN = "token";
    String COURT_DEVICE = "device";
    String COURT_UUID = "uuid";
    String AUTHORIZATION = "Authorization";
    String CONTENT_TYPE= "Content-Type";
    String CONTENT_JSON_UTF_EIGHT = "application/json";

}
