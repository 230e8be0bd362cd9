/*
 * Builds okhttp request data from XJLApi objects by reflecting over their declared fields. Fields
 * annotated with ApiParam become string-map entries or form RequestBody parts, optionally
 * MD5-hashed and then RSA-encrypted by parseStrParam, and a field annotated with JsonApiParam
 * becomes a JSON body. Default parameters from HttpDataSource are merged into the maps. Further
 * helpers wrap files as request bodies or multipart parts and resolve a subclass's generic type
 * arguments against a base class.
 */
package com.pingan.common.core.http.util;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.core.annotation.JsonApiParam;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.encrypt.MD5;
import com.pingan.jar.utils.encrypt.RSAEncrypt;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class XJLApiParseFactory {
    private static final String TAG = XJLApiParseFactory.class.getSimpleName();

    /**
     * 生成对应的请求body
     *
     * @param api Api 抽象
     * @return 返回标准请求集合
     */
    public static Map<String, String> parseRequestMap(XJLApi api, boolean useDefault) {
        Map<String, String> fieldValues = new HashMap<>();// 用户请求参数
        // Defaults are copied in only when useDefault is false; they go in first, so an annotated
        // field with the same name overwrites them.
        if (!useDefault) {
            Map<String, String> map = HttpDataSource.getInstance().getDefaultParam();
            fieldValues.putAll(map);
        }
        // getDeclaredFields covers only the api's own class, so fields declared in its
        // superclasses are not sent.
        for (Field field : api.getClass().getDeclaredFields()) {
            ApiParam apiParam = field.getAnnotation(ApiParam.class);
            if (apiParam != null) {
                field.setAccessible(true);
                try {
                    Object objValue = field.get(api);
                    // String.valueOf turns a null field into the text "null", which is why
                    // objValue is tested for null separately.
                    String value = String.valueOf(objValue);
                    // A field is sent when it is non-null with non-empty text, or when required or
                    // require is set; for example, an optional Integer left null is skipped, while
                    // a required one is sent as "null".
                    if ((objValue != null && !TextUtils.isEmpty(value)) || (apiParam.required() || apiParam.require())) {
                        fieldValues.put(field.getName(), parseStrParam(apiParam, value));
                    }
                } catch (IllegalAccessException e) {
                    XJLLog.e(TAG, e.getMessage());
                }
            }
        }
        return fieldValues;
    }
    /**
     * 生成对应的请求body
     *
     * @param api Api 抽象
     * @return 返回标准请求集合
     */
    public static Map<String, String> parseRequestMapFilterNull(XJLApi api, boolean useDefault) {
        // Same defaults handling and the same field filter as parseRequestMap.
        Map<String, String> fieldValues = new HashMap<>();// 用户请求参数
        if (!useDefault) {
            Map<String, String> map = HttpDataSource.getInstance().getDefaultParam();
            fieldValues.putAll(map);
        }
        for (Field field : api.getClass().getDeclaredFields()) {
            ApiParam apiParam = field.getAnnotation(ApiParam.class);
            if (apiParam != null) {
                field.setAccessible(true);
                try {
                    Object fieldValueObj = field.get(api);
                    String fieldValue = String.valueOf(fieldValueObj);
                    if ((fieldValueObj != null && !TextUtils.isEmpty(fieldValue)) || (apiParam.required() || apiParam.require())) {
                        fieldValues.put(field.getName(), parseStrParam(apiParam, fieldValue));
                    }
                } catch (IllegalAccessException e) {
                    XJLLog.e(TAG, e.getMessage());
                }
            }
        }
        return fieldValues;
    }

    public static RequestBody getRequestJsonBody(XJLApi api) {
        // Starts as an empty JSON object so the body is still valid when no field qualifies; each
        // qualifying field replaces the body, so with several fields only the last one visited is
        // sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        for (Field field : api.getClass().getDeclaredFields()) {
            JsonApiParam apiParam = field.getAnnotation(JsonApiParam.class);
            if (apiParam != null) {
                field.setAccessible(true);
                try {
                    Object objValue = field.get(api);
                    // The body is the field's String.valueOf text sent as-is, with no
                    // serialization step.
                    String value = String.valueOf(objValue);
                    if (apiParam.required() || (objValue != null && !TextUtils.isEmpty(value))) {
                        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), value);
                    }
                } catch (IllegalAccessException e) {
                    XJLLog.e(TAG, e.getMessage());
                }
            }
        }
        return requestBody;
    }

    /**
     * 生成对应的请求body
     *
     * @param api Api 抽象
     * @return 返回标准请求集合
     */
    public static Map<String, String> parseRequestMap(XJLApi api) {
        return parseRequestMap(api, false);
    }
    /**
     * 生成对应的请求body
     *
     * @param api Api 抽象
     * @return 返回标准请求集合
     */
    public static Map<String, String> parseRequestMapFilterNull(XJLApi api) {
        return parseRequestMapFilterNull(api, false);
    }

    /**
     * 给普通请求参数打包
     *
     * @param string String 参数
     * @return RequestBody
     */
    public static RequestBody createBodyFromString(String string) {
        // MultipartBody.FORM gives each string part the multipart/form-data media type;
        // getRequestBodyMap wraps every value this way.
        return RequestBody.create(MultipartBody.FORM, string);
    }

    /**
     * @param partName partName
     * @param filePath filePath
     */
    public static MultipartBody.Part prepareFilePart(String partName, String filePath, Uri uri) {
        File file = new File(filePath);

        // The MIME type comes from the ContentResolver for uri while the bytes are read from
        // filePath; a null type produces a body with no content type.
        String mimeType = Utils.getApp().getApplicationContext().getContentResolver().getType(uri); // 当前文件地址的mimeType

        XJLLog.i("dev", "prepareFilePart = " + mimeType);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(mimeType == null ? null : MediaType.parse(mimeType), file);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    public static RequestBody prepareFileRequestBody(String mimeType,File file)  {

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse(mimeType), file);

        return requestFile;
    }


    /**
     * @param partName partName
     * @param filePath filePath
     */
    public static MultipartBody.Part prepareFilePart(String partName, String filePath, String mimeType) {
        // The caller's mimeType string is passed straight to MediaType.parse.
        File file = new File(filePath);

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse(mimeType), file);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * RequestBodyMap
     *
     * @param api Api请求api
     * @return 返回RequestBody集合
     */
    public static Map<String, RequestBody> getRequestBodyMap(XJLApi api) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (Field field : api.getClass().getDeclaredFields()) {
            ApiParam apiParam = field.getAnnotation(ApiParam.class);
            if (apiParam != null) {
                field.setAccessible(true);
                try {
                    Object objValue = field.get(api);
                    String value = String.valueOf(objValue);
                    // Same filter as parseRequestMap, with parseStrParam applied before wrapping.
                    if ((apiParam.required() || apiParam.require()) || (objValue != null && !TextUtils.isEmpty(value))) {
                        requestBodyMap.put(field.getName(), createBodyFromString(parseStrParam(apiParam, value)));
                    }
                } catch (IllegalAccessException e) {
                    XJLLog.e(TAG, e.getMessage());
                }
            }
        }
        // Defaults are added after the fields here, so a default with the same name replaces an
        // annotated field.
        Map<String, String> defaultParams = HttpDataSource.getInstance().getDefaultParam();
        for (Map.Entry<String, String> param : defaultParams.entrySet()) {
            requestBodyMap.put(param.getKey(), createBodyFromString(param.getValue()));
        }

        return requestBodyMap;
    }

    /**
     * Reduces a Type to a Class: a parameterized type yields its raw class, and a generic array
     * yields the array class of its component, so List<String>[] gives List[].class; type
     * variables, wildcards and null yield null.
     */
    public static Class<?> getClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            return getClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            Class<?> componentClass = getClass(componentType);
            if (componentClass != null) {
                // A zero-length array is created only to obtain the array Class.
                return Array.newInstance(componentClass, 0).getClass();
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Api ApiParam
     *
     * @param apiParam api注解
     * @param value    参数
     * @return 返回特殊处理后的参数
     */
    private static String parseStrParam(ApiParam apiParam, String value) {
        // When both flags are set, MD5 runs first, so the RSA step encrypts the digest rather than
        // the raw value.
        if (apiParam.md5Signed()) {
            value = MD5.getMD5MessageDigest(value);
        }
        if (apiParam.rsaEncrypt()) {
            value = RSAEncrypt.getRSAEncrypt().encrypt(value);
        }
        return value;
    }


    /**
     * Walks the superclass chain from childClass up to baseClass, recording which actual type each
     * type variable is bound to, then maps baseClass's arguments through those records to classes.
     * Example: with C extends B<Integer> and B<X> extends A<X>, the walk records X -> Integer at
     * B<Integer>, stops at A<X>, and returns [Integer.class]. Arguments that stay unresolved type
     * variables give null entries.
     */
    public static <T> List<Class<?>> getTypeArguments(Class<T> baseClass, Class<? extends T> childClass) {
        // 获取泛型类型
        Map<Type, Type> resolveType = new HashMap<>();
        Type type = childClass;
        // 遍历父类
        while (!getClass(type).equals(baseClass)) {
            if (type instanceof Class) {
                // 类
                type = ((Class) type).getGenericSuperclass();
            } else {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                // 处理泛型类型
                Class<?> rawType = (Class) parameterizedType.getRawType();

                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                TypeVariable[] typeParameters = rawType.getTypeParameters();
                for (int i = 0; i < actualTypeArguments.length; i++) {
                    resolveType.put(typeParameters[i], actualTypeArguments[i]);
                }

                // When the raw type is baseClass itself, type stays on this ParameterizedType, so
                // the loop ends and its arguments are read below.
                if (!rawType.equals(baseClass)) {
                    type = rawType.getGenericSuperclass();
                }
            }

        }
        // 类本身和父类
        Type[] actualTypeArguments;
        // If baseClass was reached as a plain Class with no type arguments, its own type
        // parameters are used and resolve only if a subclass recorded them.
        if (type instanceof Class) {
            actualTypeArguments = ((Class) type).getTypeParameters();
        } else {
            actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
        }
        List<Class<?>> typeArgumentsAsClasses = new ArrayList<>();
        // 将类型参数添加到列表中
        for (Type baseType : actualTypeArguments) {
            // Follows chains such as T -> U -> String across several subclasses until a type with
            // no record remains.
            while (resolveType.containsKey(baseType)) {
                baseType = resolveType.get(baseType);
            }
            typeArgumentsAsClasses.add(getClass(baseType));
        }
        return typeArgumentsAsClasses;
    }

}
