package com.welvavio.social.bean;

/**
 * The say-hello benefit of a female user, the payload of QueryFemaleUserResponse.
 */
public class QueryFemaleUserSayHelloBenefitRespDto {
}
