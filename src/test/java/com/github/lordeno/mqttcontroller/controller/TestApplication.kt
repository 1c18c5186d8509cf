package com.github.lordeno.mqttcontroller.controller

import org.springframework.boot.autoconfigure.SpringBootApplication

@SpringBootApplication
class TestApplication
